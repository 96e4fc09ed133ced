/*
 * Gives typed access to the prize probability layout, rooted in a LinearLayout, with a chest
 * image, a RecyclerView of gifts and a horizontal scroll view with a tab container. Inflation
 * builds the layout detached and optionally adds it to the parent. bind then resolves the four
 * children by id in order.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPrizeProbabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChest;

  @NonNull
  public final RecyclerView rvGifts;

  /**
   * A LinearLayout separate from tabScroll; each is looked up on its own and both must be present.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final HorizontalScrollView tabScroll;

  private LayoutPrizeProbabilityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChest,
      @NonNull RecyclerView rvGifts, @NonNull LinearLayout tabContainer,
      @NonNull HorizontalScrollView tabScroll) {
    this.rootView = rootView;
    this.ivChest = ivChest;
    this.rvGifts = rvGifts;
    this.tabContainer = tabContainer;
    this.tabScroll = tabScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrizeProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrizeProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; when attachToParent is true, it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.layout_prize_probability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrizeProbabilityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ivChest;
      ImageView ivChest = ViewBindings.findChildViewById(rootView, id);
      if (ivChest == null) {
        break missingId;
      }

      id = R.id.rvGifts;
      // Only the presence of the RecyclerView is checked; this binding sets no adapter or layout
      // manager on it.
      RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, id);
      if (rvGifts == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabScroll;
      HorizontalScrollView tabScroll = ViewBindings.findChildViewById(rootView, id);
      if (tabScroll == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or a ClassCastException is thrown.
      return new LayoutPrizeProbabilityBinding((LinearLayout) rootView, ivChest, rvGifts,
          tabContainer, tabScroll);
    }
    // If ivChest and rvGifts exist but tabContainer does not, id is R.id.tabContainer and the
    // error names it, even if tabScroll is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
