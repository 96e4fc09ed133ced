/*
 * Binds view_alchemy_gift_list, a ConstraintLayout-rooted view with gift count and tip texts, a
 * RecyclerView list, a toggle text and icon, and two LinearLayout groups. The inflate overloads
 * create the views and hand the root to bind, which also exposes that root as alchemyGiftBox. bind
 * looks up the eleven children in turn and, on the first one missing, throws NullPointerException
 * naming it; otherwise it returns a binding whose fields are all set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class ViewAlchemyGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout alchemyGiftBox;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftCountLabel;

  @NonNull
  public final TextView giftTip;

  @NonNull
  public final TextView giftTotalCount;

  /**
   * Typed as TextView, so the layout's line view must be a TextView or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView line;

  /**
   * Only the view reference is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout tipGroup;

  @NonNull
  public final TextView tipGroupText;

  @NonNull
  public final TextView toggleButton;

  @NonNull
  public final ImageView toggleButtonIcon;

  @NonNull
  public final LinearLayout totalDrawGroup;

  private ViewAlchemyGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alchemyGiftBox, @NonNull TextView giftCount,
      @NonNull TextView giftCountLabel, @NonNull TextView giftTip, @NonNull TextView giftTotalCount,
      @NonNull TextView line, @NonNull RecyclerView list, @NonNull LinearLayout tipGroup,
      @NonNull TextView tipGroupText, @NonNull TextView toggleButton,
      @NonNull ImageView toggleButtonIcon, @NonNull LinearLayout totalDrawGroup) {
    this.rootView = rootView;
    this.alchemyGiftBox = alchemyGiftBox;
    this.giftCount = giftCount;
    this.giftCountLabel = giftCountLabel;
    this.giftTip = giftTip;
    this.giftTotalCount = giftTotalCount;
    this.line = line;
    this.list = list;
    this.tipGroup = tipGroup;
    this.tipGroupText = tipGroupText;
    this.toggleButton = toggleButton;
    this.toggleButtonIcon = toggleButtonIcon;
    this.totalDrawGroup = totalDrawGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlchemyGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; otherwise parent is only a source of layout
   * params.
   */
  @NonNull
  public static ViewAlchemyGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ConstraintLayout root rather than parent, which bind then
    // casts.
    View root = inflater.inflate(R.layout.view_alchemy_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlchemyGiftListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      // Taken from the root by cast rather than looked up, because the child search skips rootView
      // itself; this cast runs first, so a root of another type throws ClassCastException before
      // any lookup.
      ConstraintLayout alchemyGiftBox = (ConstraintLayout) rootView;

      // Order runs from gift_count to total_draw_group; with gift_tip and toggle_button both
      // missing, the error names gift_tip.
      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_count_label;
      TextView giftCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftCountLabel == null) {
        break missingId;
      }

      id = R.id.gift_tip;
      TextView giftTip = ViewBindings.findChildViewById(rootView, id);
      if (giftTip == null) {
        break missingId;
      }

      id = R.id.gift_total_count;
      TextView giftTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (giftTotalCount == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tip_group;
      LinearLayout tipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipGroup == null) {
        break missingId;
      }

      id = R.id.tip_group_text;
      TextView tipGroupText = ViewBindings.findChildViewById(rootView, id);
      if (tipGroupText == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      TextView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toggle_button_icon;
      ImageView toggleButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonIcon == null) {
        break missingId;
      }

      id = R.id.total_draw_group;
      LinearLayout totalDrawGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalDrawGroup == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView and alchemyGiftBox passed here are
      // the same object.
      return new ViewAlchemyGiftListBinding((ConstraintLayout) rootView, alchemyGiftBox, giftCount,
          giftCountLabel, giftTip, giftTotalCount, line, list, tipGroup, tipGroupText, toggleButton,
          toggleButtonIcon, totalDrawGroup);
    }
    // The message carries the full resource name of the first missing child, ending in id/gift_tip
    // in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
