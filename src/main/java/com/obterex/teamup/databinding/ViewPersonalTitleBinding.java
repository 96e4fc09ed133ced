/*
 * Binds the personal-title layout: a PersonalTitleView root with three image views, a title-info
 * container, a name label and two plain views. inflate builds the tree from the layout resource
 * and passes it to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * looks up the seven children in a fixed order and stops at the first absent one, throwing with
 * that id's resource name. Only when all seven are present does it cast the root and call the
 * private constructor.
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

import com.obterex.teamup.R;
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalTitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPersonalTitleBinding implements ViewBinding {
  @NonNull
  private final PersonalTitleView rootView;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final ImageView imgAvatarWithAuth;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutTitleInfo;

  @NonNull
  public final TextView textName;

  /**
   * viewBg and viewHolder are looked up as plain View with no cast, so a view of any type with the
   * matching id satisfies bind.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewHolder;

  private ViewPersonalTitleBinding(@NonNull PersonalTitleView rootView,
      @NonNull ImageView imgAction, @NonNull ImageView imgAvatarWithAuth,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutTitleInfo, @NonNull TextView textName,
      @NonNull View viewBg, @NonNull View viewHolder) {
    this.rootView = rootView;
    this.imgAction = imgAction;
    this.imgAvatarWithAuth = imgAvatarWithAuth;
    this.imgBack = imgBack;
    this.layoutTitleInfo = layoutTitleInfo;
    this.textName = textName;
    this.viewBg = viewBg;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public PersonalTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root rather than parent, which the later cast
    // to PersonalTitleView depends on.
    View root = inflater.inflate(R.layout.view_personal_title, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so on a break it names the child that returned null.
    // For example, if imgBack is absent, the first two lookups succeed, id becomes R.id.imgBack,
    // and the block exits before layoutTitleInfo is searched.
    missingId: {
      id = R.id.imgAction;
      ImageView imgAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.imgAvatarWithAuth;
      ImageView imgAvatarWithAuth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarWithAuth == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutTitleInfo;
      LinearLayout layoutTitleInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleInfo == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewHolder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a PersonalTitleView.
      return new ViewPersonalTitleBinding((PersonalTitleView) rootView, imgAction, imgAvatarWithAuth,
          imgBack, layoutTitleInfo, textName, viewBg, viewHolder);
    }
    // The exception message carries the id's resource name, such as one ending in id/imgBack,
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
