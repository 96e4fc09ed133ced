/*
 * Binds the three_section_item_layout views, an icon image plus title and subtitle text views,
 * inside a parent container. Unlike a plain inflate, the layout is inflated straight into the
 * given parent and parent becomes the binding's root, so there is no parentless inflate overload.
 * bind then looks up all three children below that root and throws NullPointerException for the
 * first one missing.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class ThreeSectionItemLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view was handed to bind; after inflate it is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ThreeSectionItemLayoutBinding(@NonNull View rootView, @NonNull ImageView imgIcon,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeSectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's views to parent, so
    // bind searches parent rather than a separate inflated root.
    inflater.inflate(R.layout.three_section_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ThreeSectionItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      // Checked in the order img_icon, subTitle, title; with subTitle and title both missing the
      // error names subTitle.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ThreeSectionItemLayoutBinding(rootView, imgIcon, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
