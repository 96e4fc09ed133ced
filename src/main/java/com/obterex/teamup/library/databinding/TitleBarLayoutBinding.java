/*
 * Gives typed access to the named views of title_bar_layout: a title and subtitle, left and right
 * groups each with an icon and a text, an extra text, a right action, a flag image, two message
 * badges, a right drawable image and a boss image. inflate creates the tree and delegates to bind.
 * bind searches for fifteen children in field order and builds the holder only if all fifteen are
 * found. A missing one stops the search and raises a NullPointerException that names it.
 * pageTitleLayout is not searched for; it is the root itself.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.widget.MsgView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleBarLayoutBinding implements ViewBinding {
  /**
   * The same object as pageTitleLayout, since bind fills both from the one root view.
   */
  private final RelativeLayout rootView;

  public final TextView extra;

  public final ImageView imgTitleRightDrawable;

  public final ImageView ivFindBoss;

  public final MsgView msgUnreadTip;

  public final TextView pageTitle;

  /**
   * Set to the root view rather than a searched child, so it always equals getRoot().
   */
  public final RelativeLayout pageTitleLayout;

  public final LinearLayout pageTitleLeftGroup;

  public final ImageView pageTitleLeftIcon;

  public final TextView pageTitleLeftText;

  public final LinearLayout pageTitleRightGroup;

  public final ImageView pageTitleRightIcon;

  public final TextView pageTitleRightText;

  public final TextView rightAction;

  public final TextView subTitle;

  public final MsgView subTitleDot;

  public final ImageView titleFlag;

  /**
   * Takes the sixteen views in field order, and bind passes them by position. Adding or reordering
   * a view therefore means changing this signature and the call in bind together.
   */
  private TitleBarLayoutBinding(RelativeLayout rootView, TextView extra,
      ImageView imgTitleRightDrawable, ImageView ivFindBoss, MsgView msgUnreadTip,
      TextView pageTitle, RelativeLayout pageTitleLayout, LinearLayout pageTitleLeftGroup,
      ImageView pageTitleLeftIcon, TextView pageTitleLeftText, LinearLayout pageTitleRightGroup,
      ImageView pageTitleRightIcon, TextView pageTitleRightText, TextView rightAction,
      TextView subTitle, MsgView subTitleDot, ImageView titleFlag) {
    this.rootView = rootView;
    this.extra = extra;
    this.imgTitleRightDrawable = imgTitleRightDrawable;
    this.ivFindBoss = ivFindBoss;
    this.msgUnreadTip = msgUnreadTip;
    this.pageTitle = pageTitle;
    this.pageTitleLayout = pageTitleLayout;
    this.pageTitleLeftGroup = pageTitleLeftGroup;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.pageTitleLeftText = pageTitleLeftText;
    this.pageTitleRightGroup = pageTitleRightGroup;
    this.pageTitleRightIcon = pageTitleRightIcon;
    this.pageTitleRightText = pageTitleRightText;
    this.rightAction = rightAction;
    this.subTitle = subTitle;
    this.subTitleDot = subTitleDot;
    this.titleFlag = titleFlag;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TitleBarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitleBarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself. addView below does that only when requested, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleBarLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if both
    // page_title and sub_title are absent, the message names page_title because it is checked
    // first.
    missingId: {
      id = R.id.extra;
      TextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.img_title_right_drawable;
      ImageView imgTitleRightDrawable = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleRightDrawable == null) {
        break missingId;
      }

      id = R.id.iv_find_boss;
      ImageView ivFindBoss = ViewBindings.findChildViewById(rootView, id);
      if (ivFindBoss == null) {
        break missingId;
      }

      id = R.id.msg_unread_tip;
      MsgView msgUnreadTip = ViewBindings.findChildViewById(rootView, id);
      if (msgUnreadTip == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // This step sets no id and cannot break, so a missing-view message never names it. A root
      // that is not a RelativeLayout throws ClassCastException here, before the left and right
      // group lookups run.
      RelativeLayout pageTitleLayout = (RelativeLayout) rootView;

      id = R.id.page_title_left_group;
      LinearLayout pageTitleLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftGroup == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.page_title_left_text;
      TextView pageTitleLeftText = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftText == null) {
        break missingId;
      }

      id = R.id.page_title_right_group;
      LinearLayout pageTitleRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleRightGroup == null) {
        break missingId;
      }

      id = R.id.page_title_right_icon;
      ImageView pageTitleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.page_title_right_text;
      TextView pageTitleRightText = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleRightText == null) {
        break missingId;
      }

      id = R.id.rightAction;
      TextView rightAction = ViewBindings.findChildViewById(rootView, id);
      if (rightAction == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.sub_title_dot;
      MsgView subTitleDot = ViewBindings.findChildViewById(rootView, id);
      if (subTitleDot == null) {
        break missingId;
      }

      id = R.id.titleFlag;
      ImageView titleFlag = ViewBindings.findChildViewById(rootView, id);
      if (titleFlag == null) {
        break missingId;
      }

      // All fifteen lookups succeeded by this point. The root is cast again for the rootView
      // argument, which gives the same object as pageTitleLayout.
      return new TitleBarLayoutBinding((RelativeLayout) rootView, extra, imgTitleRightDrawable,
          ivFindBoss, msgUnreadTip, pageTitle, pageTitleLayout, pageTitleLeftGroup, pageTitleLeftIcon,
          pageTitleLeftText, pageTitleRightGroup, pageTitleRightIcon, pageTitleRightText, rightAction,
          subTitle, subTitleDot, titleFlag);
    }
    // getResourceName builds the full name of the failing id, so the message is "Missing required
    // view with ID: " followed by the package, "id/" and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
