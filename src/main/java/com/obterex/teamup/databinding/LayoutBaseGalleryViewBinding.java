/*
 * Binds the gallery view's children: a ViewPager, a floating FrameLayout panel, a page indicator,
 * a page label and a background view. It inflates the layout straight into a caller-supplied
 * parent. inflate always adds the new views to the parent and then binds the parent itself, so
 * getRoot returns that parent rather than a view created here.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.obterex.teamup.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBaseGalleryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager galleryPager;

  @NonNull
  public final FrameLayout layoutFloatPanel;

  @NonNull
  public final IndefinitePagerIndicator pagerIndicator;

  @NonNull
  public final TextView textPageLabel;

  @NonNull
  public final View viewBackground;

  private LayoutBaseGalleryViewBinding(@NonNull View rootView, @NonNull ViewPager galleryPager,
      @NonNull FrameLayout layoutFloatPanel,
      @NonNull IndefinitePagerIndicator pagerIndicator, @NonNull TextView textPageLabel,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.galleryPager = galleryPager;
    this.layoutFloatPanel = layoutFloatPanel;
    this.pagerIndicator = pagerIndicator;
    this.textPageLabel = textPageLabel;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the non-null contract at runtime, because the parent is both the attach target and
    // the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. They become its descendants
    // and are found by the lookups in bind.
    inflater.inflate(R.layout.layout_base_gallery_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBaseGalleryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.galleryPager;
      ViewPager galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      id = R.id.layoutFloatPanel;
      FrameLayout layoutFloatPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatPanel == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      // The view with this id must be an IndefinitePagerIndicator from that library, or the
      // assignment fails with ClassCastException.
      IndefinitePagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.textPageLabel;
      TextView textPageLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPageLabel == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View may serve as root here as long as every id
      // above was found beneath it.
      return new LayoutBaseGalleryViewBinding(rootView, galleryPager, layoutFloatPanel,
          pagerIndicator, textPageLabel, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
