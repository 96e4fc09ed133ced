/*
 * Binds the synthesis dialog layout, whose root is a FrameLayout, to typed fields. The fields
 * cover a header and three header text views, a FrameLayout named loading, a material section and
 * a reward section that each have a ViewPager2, an indicator row and labels, a bottom sheet and a
 * synthesize button. inflate creates the tree from R.layout.dialog_synthesis and passes it to
 * bind. bind finds sixteen views by id below the root and reuses the root itself as
 * synthesisWrapper. The private constructor is called only from bind, after every lookup has
 * succeeded, so all seventeen public fields are non-null.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSynthesisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnSynthesize;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerCenter;

  @NonNull
  public final TextView headerLeft;

  @NonNull
  public final TextView headerRight;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final LinearLayout matIndicator;

  @NonNull
  public final ViewPager2 matViewPager;

  @NonNull
  public final TextView materialLabel;

  @NonNull
  public final LinearLayout materialSection;

  @NonNull
  public final LinearLayout rewIndicator;

  @NonNull
  public final ViewPager2 rewViewPager;

  @NonNull
  public final TextView rewardLabelLeft;

  @NonNull
  public final TextView rewardLabelRight;

  @NonNull
  public final LinearLayout rewardSection;

  @NonNull
  public final FrameLayout synthesisWrapper;

  /**
   * Takes the seventeen views in field order; it has no checks of its own and relies on bind
   * having already rejected nulls.
   */
  private DialogSynthesisBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull Button btnSynthesize,
      @NonNull LinearLayout header, @NonNull TextView headerCenter, @NonNull TextView headerLeft,
      @NonNull TextView headerRight, @NonNull FrameLayout loading,
      @NonNull LinearLayout matIndicator, @NonNull ViewPager2 matViewPager,
      @NonNull TextView materialLabel, @NonNull LinearLayout materialSection,
      @NonNull LinearLayout rewIndicator, @NonNull ViewPager2 rewViewPager,
      @NonNull TextView rewardLabelLeft, @NonNull TextView rewardLabelRight,
      @NonNull LinearLayout rewardSection, @NonNull FrameLayout synthesisWrapper) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnSynthesize = btnSynthesize;
    this.header = header;
    this.headerCenter = headerCenter;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.loading = loading;
    this.matIndicator = matIndicator;
    this.matViewPager = matViewPager;
    this.materialLabel = materialLabel;
    this.materialSection = materialSection;
    this.rewIndicator = rewIndicator;
    this.rewViewPager = rewViewPager;
    this.rewardLabelLeft = rewardLabelLeft;
    this.rewardLabelRight = rewardLabelRight;
    this.rewardSection = rewardSection;
    this.synthesisWrapper = synthesisWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSynthesisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSynthesisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, because with attaching it would return the parent;
    // addView attaches instead, so bind always gets the layout's own FrameLayout root.
    View root = inflater.inflate(R.layout.dialog_synthesis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSynthesisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The sixteen ids are checked in this order. For example, if bottom_sheet, btn_synthesize,
      // header and header_center are found but header_left is missing, id is R.id.header_left at
      // the break, the message names it, and the remaining eleven ids are never checked.
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_synthesize;
      Button btnSynthesize = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSynthesize == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_center;
      TextView headerCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerCenter == null) {
        break missingId;
      }

      id = R.id.header_left;
      TextView headerLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_right;
      TextView headerRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.loading;
      // Each view is cast to its field type before the null test, so a view with this id that is
      // not a FrameLayout throws ClassCastException instead of the missing-view error.
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mat_indicator;
      LinearLayout matIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (matIndicator == null) {
        break missingId;
      }

      id = R.id.mat_view_pager;
      ViewPager2 matViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (matViewPager == null) {
        break missingId;
      }

      id = R.id.material_label;
      TextView materialLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (materialLabel == null) {
        break missingId;
      }

      id = R.id.material_section;
      LinearLayout materialSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (materialSection == null) {
        break missingId;
      }

      id = R.id.rew_indicator;
      LinearLayout rewIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewIndicator == null) {
        break missingId;
      }

      id = R.id.rew_view_pager;
      ViewPager2 rewViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (rewViewPager == null) {
        break missingId;
      }

      id = R.id.reward_label_left;
      TextView rewardLabelLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardLabelLeft == null) {
        break missingId;
      }

      id = R.id.reward_label_right;
      TextView rewardLabelRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardLabelRight == null) {
        break missingId;
      }

      id = R.id.reward_section;
      LinearLayout rewardSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardSection == null) {
        break missingId;
      }

      // The wrapper is the root itself, taken by a cast with no lookup or null check;
      // findChildViewById searches only below rootView, so the root could not be found that way.
      FrameLayout synthesisWrapper = (FrameLayout) rootView;

      // rootView is passed twice, once as the private root and once as synthesisWrapper, so
      // getRoot() and synthesisWrapper are the same object.
      return new DialogSynthesisBinding((FrameLayout) rootView, bottomSheet, btnSynthesize, header,
          headerCenter, headerLeft, headerRight, loading, matIndicator, matViewPager, materialLabel,
          materialSection, rewIndicator, rewViewPager, rewardLabelLeft, rewardLabelRight,
          rewardSection, synthesisWrapper);
    }
    // Reached only by a break: id holds the first missing id, and getResourceName gives its name
    // in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
