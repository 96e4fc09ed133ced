/*
 * Holds typed references to the views of the layout_status_setting_bottom_sheet layout: online and
 * offline options, each with an avatar, label and indicator; an order-status section with a
 * SwitchButton; a loading frame; and title and tip texts. inflate produces the root view and
 * passes it to bind, which looks up each of the seventeen children by ID in a fixed order and
 * stops at the first one that is absent. Only when all are found does bind call the private
 * constructor, so every public field of an instance is non-null and refers to a view under
 * getRoot().
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;
import com.obterex.teamup.library.component.CircleImageView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot(). The public
 * fields are final and set once by the constructor, so a binding keeps pointing at the views it
 * was built from.
 */
public final class LayoutStatusSettingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivOfflineAvatar;

  @NonNull
  public final CircleImageView ivOnlineAvatar;

  @NonNull
  public final FrameLayout layoutOfflineOption;

  @NonNull
  public final FrameLayout layoutOnlineOption;

  @NonNull
  public final ConstraintLayout layoutOnlineStatusOptions;

  @NonNull
  public final ConstraintLayout layoutOrderStatus;

  @NonNull
  public final FrameLayout loading;

  /**
   * Its type comes from the kyleduo SwitchButton library, so the view declared under
   * switch_order_status must be that class. findChildViewById returns its result through an
   * unchecked generic type, so a view of a different class surfaces as ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final SwitchButton switchOrderStatus;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvOfflineLabel;

  @NonNull
  public final TextView tvOnlineLabel;

  @NonNull
  public final TextView tvOnlineStatusTitle;

  @NonNull
  public final TextView tvOrderStatusDesc;

  @NonNull
  public final TextView tvOrderStatusTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOfflineIndicator;

  @NonNull
  public final View viewOnlineIndicator;

  private LayoutStatusSettingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivOfflineAvatar, @NonNull CircleImageView ivOnlineAvatar,
      @NonNull FrameLayout layoutOfflineOption, @NonNull FrameLayout layoutOnlineOption,
      @NonNull ConstraintLayout layoutOnlineStatusOptions,
      @NonNull ConstraintLayout layoutOrderStatus, @NonNull FrameLayout loading,
      @NonNull SwitchButton switchOrderStatus, @NonNull TextView tvBottomTip,
      @NonNull TextView tvOfflineLabel, @NonNull TextView tvOnlineLabel,
      @NonNull TextView tvOnlineStatusTitle, @NonNull TextView tvOrderStatusDesc,
      @NonNull TextView tvOrderStatusTitle, @NonNull TextView tvTitle,
      @NonNull View viewOfflineIndicator, @NonNull View viewOnlineIndicator) {
    this.rootView = rootView;
    this.ivOfflineAvatar = ivOfflineAvatar;
    this.ivOnlineAvatar = ivOnlineAvatar;
    this.layoutOfflineOption = layoutOfflineOption;
    this.layoutOnlineOption = layoutOnlineOption;
    this.layoutOnlineStatusOptions = layoutOnlineStatusOptions;
    this.layoutOrderStatus = layoutOrderStatus;
    this.loading = loading;
    this.switchOrderStatus = switchOrderStatus;
    this.tvBottomTip = tvBottomTip;
    this.tvOfflineLabel = tvOfflineLabel;
    this.tvOnlineLabel = tvOnlineLabel;
    this.tvOnlineStatusTitle = tvOnlineStatusTitle;
    this.tvOrderStatusDesc = tvOrderStatusDesc;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvTitle = tvTitle;
    this.viewOfflineIndicator = viewOfflineIndicator;
    this.viewOnlineIndicator = viewOnlineIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so parent only shapes the
    // root's layout parameters. The root is then added explicitly, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_status_setting_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusSettingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so the break leaves id holding the first
    // missing view. For example, if tv_title is absent, the fourteen views before it are found,
    // the block ends at that check, and the message names tv_title's resource.
    missingId: {
      id = R.id.iv_offline_avatar;
      CircleImageView ivOfflineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOfflineAvatar == null) {
        break missingId;
      }

      id = R.id.iv_online_avatar;
      CircleImageView ivOnlineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineAvatar == null) {
        break missingId;
      }

      id = R.id.layout_offline_option;
      FrameLayout layoutOfflineOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfflineOption == null) {
        break missingId;
      }

      id = R.id.layout_online_option;
      FrameLayout layoutOnlineOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineOption == null) {
        break missingId;
      }

      id = R.id.layout_online_status_options;
      // Reordering these checks changes only which missing ID is reported first. Every one must
      // still pass before a binding is built.
      ConstraintLayout layoutOnlineStatusOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineStatusOptions == null) {
        break missingId;
      }

      id = R.id.layout_order_status;
      ConstraintLayout layoutOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderStatus == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.switch_order_status;
      SwitchButton switchOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_offline_label;
      TextView tvOfflineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineLabel == null) {
        break missingId;
      }

      id = R.id.tv_online_label;
      TextView tvOnlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineLabel == null) {
        break missingId;
      }

      id = R.id.tv_online_status_title;
      TextView tvOnlineStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_status_desc;
      TextView tvOrderStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_status_title;
      TextView tvOrderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_offline_indicator;
      View viewOfflineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewOfflineIndicator == null) {
        break missingId;
      }

      id = R.id.view_online_indicator;
      View viewOnlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineIndicator == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups succeeded. The root is cast to
      // ConstraintLayout, so a root of another type fails here with ClassCastException even though
      // every child was found.
      return new LayoutStatusSettingBottomSheetBinding((ConstraintLayout) rootView, ivOfflineAvatar,
          ivOnlineAvatar, layoutOfflineOption, layoutOnlineOption, layoutOnlineStatusOptions,
          layoutOrderStatus, loading, switchOrderStatus, tvBottomTip, tvOfflineLabel, tvOnlineLabel,
          tvOnlineStatusTitle, tvOrderStatusDesc, tvOrderStatusTitle, tvTitle,
          viewOfflineIndicator, viewOnlineIndicator);
    }
    // getResourceName turns the int ID into its package:type/name form, so the exception names the
    // missing view in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
