/*
 * Binds the activity_jp_login_layout layout to one object that holds its ConstraintLayout root and
 * fourteen child views as final typed fields. Callers either inflate through the two inflate
 * overloads, which both end in bind, or call bind on a view tree inflated elsewhere. bind looks up
 * every child by resource ID in a fixed order and either returns a binding with every field filled
 * or throws, so a returned instance never holds a null field.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityJpLoginLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView btnDebug;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView google;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgGoogle;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final FrameLayout layoutEmail;

  @NonNull
  public final FrameLayout layoutLine;

  @NonNull
  public final FrameLayout layoutTwitter;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextView userAgreement;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the annotations themselves are not enforced at runtime.
   */
  private ActivityJpLoginLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView btnDebug, @NonNull ImageView close, @NonNull TextView email,
      @NonNull TextView google, @NonNull ImageView imgFacebook, @NonNull ImageView imgGoogle,
      @NonNull ImageView imgPhone, @NonNull FrameLayout layoutEmail,
      @NonNull FrameLayout layoutLine, @NonNull FrameLayout layoutTwitter, @NonNull TextView line,
      @NonNull TextView or, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.btnDebug = btnDebug;
    this.close = close;
    this.email = email;
    this.google = google;
    this.imgFacebook = imgFacebook;
    this.imgGoogle = imgGoogle;
    this.imgPhone = imgPhone;
    this.layoutEmail = layoutEmail;
    this.layoutLine = layoutLine;
    this.layoutTwitter = layoutTwitter;
    this.line = line;
    this.or = or;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityJpLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJpLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout params from it.
    // attachToRoot is false, so the call returns the inflated root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_jp_login_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJpLoginLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The success path returns from inside this labeled block. Each break leaves id holding the ID
    // whose lookup failed, and the code after the block turns that ID into the error message.
    missingId: {
      id = R.id.appIcon;
      // findChildViewById searches the descendants of rootView. A view found under this ID but of
      // another class makes the cast throw ClassCastException, which bypasses the missing-ID path.
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.btn_debug;
      TextView btnDebug = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDebug == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.google;
      TextView google = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.img_facebook;
      ImageView imgFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.img_google;
      ImageView imgGoogle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGoogle == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.layout_email;
      FrameLayout layoutEmail = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_line;
      FrameLayout layoutLine = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_twitter;
      FrameLayout layoutTwitter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTwitter == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root whose children
      // all match throws ClassCastException here.
      return new ActivityJpLoginLayoutBinding((ConstraintLayout) rootView, appIcon, btnDebug,
          close, email, google, imgFacebook, imgGoogle, imgPhone, layoutEmail, layoutLine,
          layoutTwitter, line, or, userAgreement);
    }
    // Example: if the tree has appIcon but lacks btn_debug, id is R.id.btn_debug here and the
    // message ends with a name of the form package:id/btn_debug. getResourceName itself throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
