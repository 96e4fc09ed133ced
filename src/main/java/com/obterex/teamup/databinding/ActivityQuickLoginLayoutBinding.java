/*
 * Holds typed references to the quick login screen: an avatar and a close image, four text views
 * including the next button and a link for another login, all under a ConstraintLayout root.
 * Either inflate overload creates the tree from R.layout.activity_quick_login_layout and calls
 * bind, which checks the six children in a fixed order and returns a binding only if every one
 * exists. Any absent child ends bind with a NullPointerException naming that id instead of
 * producing a partly filled binding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQuickLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textLoginAnother;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView welcome;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityQuickLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView imgAvatar, @NonNull ImageView imgClose,
      @NonNull TextView textLoginAnother, @NonNull TextView textName, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgAvatar = imgAvatar;
    this.imgClose = imgClose;
    this.textLoginAnother = textLoginAnother;
    this.textName = textName;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout that bind was handed; callers attach or display this view,
    // not the individual fields.
    return rootView;
  }

  @NonNull
  public static ActivityQuickLoginLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run btn_next, img_avatar, img_close, text_login_another, text_name, welcome; if
    // img_close and welcome are both missing, only img_close is reported because the first break
    // ends the search.
    missingId: {
      id = R.id.btn_next;
      // A child found under this id whose class is not TextView makes this cast throw
      // ClassCastException instead of the missing-view error.
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text_login_another;
      TextView textLoginAnother = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLoginAnother == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; this cast is checked only once all six
      // children are known to exist.
      return new ActivityQuickLoginLayoutBinding((ConstraintLayout) rootView, btnNext, imgAvatar,
          imgClose, textLoginAnother, textName, welcome);
    }
    // The id left over from the failed step is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityQuickLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the return value as the new root; attaching it here
    // would make inflate return parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_quick_login_layout, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation; a null parent with attachToParent true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }
}
