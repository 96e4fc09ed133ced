package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftTitleBack;

  @NonNull
  public final ImageView ivRightTitleBack;

  @NonNull
  public final RelativeLayout layoutBaseTitle;

  @NonNull
  public final RelativeLayout layoutBaseTitleSecond;

  @NonNull
  public final RelativeLayout layoutTitleLeft;

  @NonNull
  public final RelativeLayout layoutTitleRight;

  @NonNull
  public final TextView tvLeftTitleText;

  @NonNull
  public final TextView tvRightTitleText;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The constructor is private, so instances come only from bind. bind passes the same
   * RelativeLayout as both rootView and layoutBaseTitle.
   */
  private BaseTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftTitleBack,
      @NonNull ImageView ivRightTitleBack, @NonNull RelativeLayout layoutBaseTitle,
      @NonNull RelativeLayout layoutBaseTitleSecond, @NonNull RelativeLayout layoutTitleLeft,
      @NonNull RelativeLayout layoutTitleRight, @NonNull TextView tvLeftTitleText,
      @NonNull TextView tvRightTitleText, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivLeftTitleBack = ivLeftTitleBack;
    this.ivRightTitleBack = ivRightTitleBack;
    this.layoutBaseTitle = layoutBaseTitle;
    this.layoutBaseTitleSecond = layoutBaseTitleSecond;
    this.layoutTitleLeft = layoutTitleLeft;
    this.layoutTitleRight = layoutTitleRight;
    this.tvLeftTitleText = tvLeftTitleText;
    this.tvRightTitleText = tvRightTitleText;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. The tree is attached by addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Lookups run in this order: iv_left_title_back, iv_right_title_back,
    // layout_base_title_second, layout_title_left, layout_title_right, tv_left_title_text,
    // tv_right_title_text, tv_title_name. Only the first missing one is reported per call.
    missingId: {
      id = R.id.iv_left_title_back;
      // The search covers rootView's descendants, not rootView itself.
      ImageView ivLeftTitleBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_right_title_back;
      ImageView ivRightTitleBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightTitleBack == null) {
        break missingId;
      }

      // layoutBaseTitle is the root view, which a descendant search cannot return, so it is cast
      // directly rather than looked up. This step neither changes id nor can fail on null.
      RelativeLayout layoutBaseTitle = (RelativeLayout) rootView;

      id = R.id.layout_base_title_second;
      // Each layout child is cast to RelativeLayout. If the layout uses another ViewGroup type for
      // one of these ids, the cast throws ClassCastException rather than reaching the missing-view
      // path.
      RelativeLayout layoutBaseTitleSecond = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTitleSecond == null) {
        break missingId;
      }

      id = R.id.layout_title_left;
      RelativeLayout layoutTitleLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleLeft == null) {
        break missingId;
      }

      id = R.id.layout_title_right;
      RelativeLayout layoutTitleRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_left_title_text;
      TextView tvLeftTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleText == null) {
        break missingId;
      }

      id = R.id.tv_right_title_text;
      TextView tvRightTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // All eight looked-up children are non-null here, and the root is passed twice: once as
      // rootView and once as layoutBaseTitle.
      return new BaseTitleBinding((RelativeLayout) rootView, ivLeftTitleBack, ivRightTitleBack,
          layoutBaseTitle, layoutBaseTitleSecond, layoutTitleLeft, layoutTitleRight,
          tvLeftTitleText, tvRightTitleText, tvTitleName);
    }
    // Example: if all lookups up to tv_right_title_text succeed but tv_title_name is absent, id
    // equals R.id.tv_title_name. The message names that resource, because the root step never
    // touched id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
