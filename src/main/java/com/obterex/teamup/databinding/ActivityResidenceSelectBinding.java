/*
 * Gives typed access to fourteen required child views of the activity_residence_select layout
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind looks the children up by
 * id in a fixed order and throws at the first one that is absent, naming it. Otherwise it hands
 * all of them to the private constructor, so each public final field is non-null for as long as
 * the binding lives.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.library.pager.CommonViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityResidenceSelectBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose covariant return type gives callers a
   * ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnLocation;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView textGpsTip;

  @NonNull
  public final TextView textJump;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textLocationTip;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Declared as plain View because bind stores this lookup without a cast, so any view class may
   * carry this id.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final CommonViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has come back non-null.
   */
  private ActivityResidenceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnLocation, @NonNull TextView btnNext, @NonNull ImageView imgBack,
      @NonNull ImageView imgLocation, @NonNull RelativeLayout layoutTitle,
      @NonNull MagicIndicator tabIndicator, @NonNull TextView textGpsTip,
      @NonNull TextView textJump, @NonNull TextView textLocation, @NonNull TextView textLocationTip,
      @NonNull TextView textSubTitle, @NonNull TextView textTitle, @NonNull View viewLine,
      @NonNull CommonViewPager viewPager) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.imgLocation = imgLocation;
    this.layoutTitle = layoutTitle;
    this.tabIndicator = tabIndicator;
    this.textGpsTip = textGpsTip;
    this.textJump = textJump;
    this.textLocation = textLocation;
    this.textLocationTip = textLocationTip;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  /**
   * Returns the exact view bind received, which is the top of the tree where every field was
   * found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root is created without layout params from a
   * container and is left detached.
   */
  @NonNull
  public static ActivityResidenceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResidenceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets LayoutInflater build layout params from
    // parent without adding the view. Attachment, when requested, happens on the next lines, so
    // bind always receives the layout's own root and never parent.
    View root = inflater.inflate(R.layout.activity_residence_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResidenceSelectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that came back
    // null.
    int id;
    // Each failed check breaks out of this labeled block, skips the constructor call and falls
    // through to the throw. Because lookups run in this order, only the first absent view is
    // reported. Example: if btn_location is found but btn_next is not, id holds the btn_next id at
    // the break.
    missingId: {
      id = R.id.btn_location;
      ConstraintLayout btnLocation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.text_gps_tip;
      TextView textGpsTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGpsTip == null) {
        break missingId;
      }

      id = R.id.text_jump;
      TextView textJump = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textJump == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_location_tip;
      TextView textLocationTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLocationTip == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView textSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CommonViewPager viewPager = (CommonViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this fails with ClassCastException rather
      // than the missing-view error.
      return new ActivityResidenceSelectBinding((ConstraintLayout) rootView, btnLocation, btnNext,
          imgBack, imgLocation, layoutTitle, tabIndicator, textGpsTip, textJump, textLocation,
          textLocationTip, textSubTitle, textTitle, viewLine, viewPager);
    }
    // Turns the numeric id into its package:type/entry name, so the example above yields "Missing
    // required view with ID: <package>:id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
