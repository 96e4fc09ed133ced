/*
 * Binds the dialog_anonymous_game_invite layout to typed fields: a title, a game icon and name,
 * and agree and reject Buttons inside a clRoot container. bind finds the six children in order and
 * builds the holder only when all of them exist; otherwise it throws, naming the first missing id.
 * clRoot is looked up below the root, so it is a separate view from the one getRoot returns.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAnonymousGameInviteBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is not the clRoot field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bvAgree;

  @NonNull
  public final Button bvReject;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private DialogAnonymousGameInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bvAgree, @NonNull Button bvReject, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bvAgree = bvAgree;
    this.bvReject = bvReject;
    this.clRoot = clRoot;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnonymousGameInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its layout_ attributes at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnonymousGameInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_anonymous_game_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnonymousGameInviteBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failure can be reported by name.
    int id;
    missingId: {
      // The search stops at the first null in this order, so if bvReject and tvTitle are both
      // missing, only bvReject is named.
      id = R.id.bvAgree;
      Button bvAgree = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bvAgree == null) {
        break missingId;
      }

      id = R.id.bvReject;
      Button bvReject = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bvReject == null) {
        break missingId;
      }

      // Found among the root's children rather than taken from the root, so the layout must nest a
      // clRoot view inside its top-level ConstraintLayout.
      id = R.id.clRoot;
      ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass; a root of another class fails with
      // ClassCastException.
      return new DialogAnonymousGameInviteBinding((ConstraintLayout) rootView, bvAgree, bvReject,
          clRoot, ivGameIcon, tvGameName, tvTitle);
    }
    // Reached only through a break; the message carries the full resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
