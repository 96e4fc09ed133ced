/*
 * Binds the dialog_alchemy_log layout to typed fields, so callers reach its close icon, two
 * images, tab header with its two text tabs, list and PrizeProbabilityView without repeated
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * every required child once and builds a holder with all fields set, or throws if a child is
 * absent, so a partial binding is never returned. The root view and clRoot are the same
 * ConstraintLayout.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;
import com.obterex.teamup.module.prizeprobability.PrizeProbabilityView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAlchemyLogBinding implements ViewBinding {
  /**
   * Kept private so getRoot is its only accessor; it holds the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBigImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tabGift;

  @NonNull
  public final LinearLayout tabHeader;

  @NonNull
  public final TextView tabProbability;

  @NonNull
  public final PrizeProbabilityView viewProbability;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private DialogAlchemyLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView image, @NonNull ImageView ivBigImage,
      @NonNull ImageView ivClose, @NonNull RecyclerView list, @NonNull TextView tabGift,
      @NonNull LinearLayout tabHeader, @NonNull TextView tabProbability,
      @NonNull PrizeProbabilityView viewProbability) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.image = image;
    this.ivBigImage = ivBigImage;
    this.ivClose = ivClose;
    this.list = list;
    this.tabGift = tabGift;
    this.tabHeader = tabHeader;
    this.tabProbability = tabProbability;
    this.viewProbability = viewProbability;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlchemyLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams from the root's layout_ attributes
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlchemyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than parent, while
    // parent still shapes its LayoutParams; the view is then added by hand. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_alchemy_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlchemyLogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block can name
    // whichever view was missing.
    int id;
    missingId: {
      // The root itself serves as clRoot, so it is cast rather than searched for among its
      // children; a root of another class fails here with ClassCastException before any child is
      // checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null, so only the first missing id
      // is reported: if both ivClose and list are absent, the message names ivClose.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivBigImage;
      ImageView ivBigImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBigImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tabGift;
      TextView tabGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabGift == null) {
        break missingId;
      }

      id = R.id.tabHeader;
      LinearLayout tabHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabHeader == null) {
        break missingId;
      }

      id = R.id.tabProbability;
      TextView tabProbability = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabProbability == null) {
        break missingId;
      }

      id = R.id.viewProbability;
      // A view with this id but of another class fails the cast with ClassCastException, not with
      // the missing-view message.
      PrizeProbabilityView viewProbability = (PrizeProbabilityView) ViewBindings.findChildViewById(rootView, id);
      if (viewProbability == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root is passed twice, as rootView and
      // as clRoot.
      return new DialogAlchemyLogBinding((ConstraintLayout) rootView, clRoot, image, ivBigImage,
          ivClose, list, tabGift, tabHeader, tabProbability, viewProbability);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
