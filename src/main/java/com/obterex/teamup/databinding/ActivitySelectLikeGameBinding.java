/*
 * Binds the activity_select_like_game layout: a ConstraintLayout root with a RecyclerView, a
 * btn_login TextView and three more TextViews. inflate delegates to bind, which resolves the five
 * children in declaration order. bind throws a NullPointerException naming the first child that is
 * absent. Otherwise it passes all five to the private constructor, so none of the final fields is
 * null.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectLikeGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  /**
   * No adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textJump;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  private ActivitySelectLikeGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLogin, @NonNull RecyclerView recycler, @NonNull TextView textJump,
      @NonNull TextView textSubTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.recycler = recycler;
    this.textJump = textJump;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLikeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLikeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than the inflater, so the value bound is the
    // layout root, not parent.
    View root = inflater.inflate(R.layout.activity_select_like_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLikeGameBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so the throw after the block can name the missing view.
    int id;
    // Checks run btn_login, recycler, text_jump, text_sub_title, text_title. A layout missing both
    // recycler and text_title reports recycler.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_jump;
      TextView textJump = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textJump == null) {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySelectLikeGameBinding((ConstraintLayout) rootView, btnLogin, recycler,
          textJump, textSubTitle, textTitle);
    }
    // Converts the numeric id to its package:type/entry name; when text_title is the missing view,
    // the message ends in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
