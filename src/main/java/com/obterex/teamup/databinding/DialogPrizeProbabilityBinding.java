/*
 * Binds the views of the dialog_prize_probability layout to typed fields, so callers reach the
 * close button, chest image, gift list and tab strip without their own lookups. Both inflate
 * methods end in bind, and a caller can also call bind directly with a root that is already
 * inflated. bind looks up every required child and builds the instance through the private
 * constructor. A missing child makes bind throw, so a binding that exists always holds all six
 * views.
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

public final class DialogPrizeProbabilityBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final ImageView ivChest;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final HorizontalScrollView tabScroll;

  private DialogPrizeProbabilityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout dialogContent, @NonNull ImageView ivChest,
      @NonNull RecyclerView rvGifts, @NonNull LinearLayout tabContainer,
      @NonNull HorizontalScrollView tabScroll) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogContent = dialogContent;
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
  public static DialogPrizeProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have no parent to be resolved
    // against; use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrizeProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: the parent is passed only so that layout parameters can
    // be generated for the root, and the next step does the attaching. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_prize_probability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrizeProbabilityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the resource id before its lookup, so when a lookup returns null and
    // control leaves the block, id still names the missing view. Lookups run in field order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      LinearLayout dialogContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.ivChest;
      ImageView ivChest = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChest == null) {
        break missingId;
      }

      id = R.id.rvGifts;
      RecyclerView rvGifts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGifts == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabScroll;
      HorizontalScrollView tabScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (tabScroll == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogPrizeProbabilityBinding((LinearLayout) rootView, btnClose, dialogContent,
          ivChest, rvGifts, tabContainer, tabScroll);
    }
    // For example, if btnClose is found but dialogContent is not, id still holds
    // R.id.dialogContent, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
