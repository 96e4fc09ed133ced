/*
 * Binds the stored SKU item layout: a check icon, title and sub-info text views, and the content
 * layout, under a ConstraintLayout root. inflate builds the view tree from the item layout and
 * passes its root to bind. bind resolves the icon and the two text views by id and fails fast on
 * the first one absent. layoutContent is the root cast to ConstraintLayout, not a separate child.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStoredSkuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconChecked;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textSubInfo;

  @NonNull
  public final TextView textTitle;

  private ItemStoredSkuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconChecked, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView textSubInfo, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.iconChecked = iconChecked;
    this.layoutContent = layoutContent;
    this.textSubInfo = textSubInfo;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoredSkuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoredSkuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs. Attaching
    // happens afterwards only if asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_stored_sku_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoredSkuViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.icon_checked;
      ImageView iconChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconChecked == null) {
        break missingId;
      }

      // This step has no lookup or null check, so id still equals R.id.icon_checked until the next
      // assignment.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.text_sub_info;
      TextView textSubInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubInfo == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView and layoutContent are passed as the same object, so changes made through either
      // reference affect the one root view.
      return new ItemStoredSkuViewBinding((ConstraintLayout) rootView, iconChecked, layoutContent,
          textSubInfo, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
