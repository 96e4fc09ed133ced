/*
 * Holds typed references to the personal-info layout's root and its ten child views, so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * two inflate overloads or hand an already inflated root to bind. Both paths end in bind, which
 * resolves every child and only then calls the private constructor. All fields are final and are
 * set once in that constructor. bind throws on the first child it cannot find, so no partly filled
 * binding is ever returned.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.obterex.teamup.R;
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalAudioPlayBtn;
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final PersonalInfoView rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final PersonalAudioPlayBtn btnAudio;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final View imgBackgroundHolder;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textFans;

  @NonNull
  public final TextView textIndicator;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final RelativeLayout userHeadContainer;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ViewPersonalInfoBinding(@NonNull PersonalInfoView rootView, @NonNull BGABanner banner,
      @NonNull PersonalAudioPlayBtn btnAudio, @NonNull ImageView imgAvatar,
      @NonNull View imgBackgroundHolder, @NonNull ConstraintLayout layoutInfo,
      @NonNull TextView textDesc, @NonNull TextView textFans, @NonNull TextView textIndicator,
      @NonNull TextView textUserName, @NonNull RelativeLayout userHeadContainer) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAudio = btnAudio;
    this.imgAvatar = imgAvatar;
    this.imgBackgroundHolder = imgBackgroundHolder;
    this.layoutInfo = layoutInfo;
    this.textDesc = textDesc;
    this.textFans = textFans;
    this.textIndicator = textIndicator;
    this.textUserName = textUserName;
    this.userHeadContainer = userHeadContainer;
  }

  @Override
  @NonNull
  public PersonalInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent while still
    // returning the layout's own root. With true it would return parent instead, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.view_personal_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return and lands on the error path below, with id still holding the lookup
    // that failed. Reaching the return means all ten children were found.
    missingId: {
      id = R.id.banner;
      BGABanner banner = (BGABanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_audio;
      PersonalAudioPlayBtn btnAudio = (PersonalAudioPlayBtn) ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_background_holder;
      View imgBackgroundHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundHolder == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_fans;
      TextView textFans = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFans == null) {
        break missingId;
      }

      id = R.id.text_indicator;
      TextView textIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textIndicator == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.user_head_container;
      RelativeLayout userHeadContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (userHeadContainer == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a PersonalInfoView; any other root throws
      // ClassCastException here.
      return new ViewPersonalInfoBinding((PersonalInfoView) rootView, banner, btnAudio, imgAvatar,
          imgBackgroundHolder, layoutInfo, textDesc, textFans, textIndicator, textUserName,
          userHeadContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name. A missing btn_audio
    // is therefore reported with a name ending in id/btn_audio rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
