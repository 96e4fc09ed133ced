/*
 * Binds the views of the activity_abtest_third_login_layout layout. inflate inflates it
 * unattached, adds it to the parent when asked, and passes the root to bind. bind fetches fourteen
 * children in a fixed order, from appIcon to userAgreement, and stops at the first absent one to
 * throw an error naming its resource. Only after all fourteen are found does it cast the root to
 * ConstraintLayout and build the binding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAbtestThirdLoginLayoutBinding implements ViewBinding {
  /**
   * Unlike the phone-login binding, the root is held only here, with no public field of its own.
   */
  private final ConstraintLayout rootView;

  public final ImageView appIcon;

  public final ImageView appIcon2;

  /**
   * btnDebug is required like every other child; a layout without a btn_debug view cannot be
   * bound.
   */
  public final TextView btnDebug;

  public final ImageView close;

  public final TextView facebook;

  public final TextView google;

  public final FrameLayout layoutFacebook;

  public final FrameLayout layoutGoogle;

  public final FrameLayout layoutLine;

  public final FrameLayout layoutPhone;

  public final TextView line;

  public final TextView or;

  public final TextView phoneLogin;

  public final TextView userAgreement;

  private ActivityAbtestThirdLoginLayoutBinding(ConstraintLayout rootView,
      ImageView appIcon, ImageView appIcon2, TextView btnDebug,
      ImageView close, TextView facebook, TextView google,
      FrameLayout layoutFacebook, FrameLayout layoutGoogle,
      FrameLayout layoutLine, FrameLayout layoutPhone, TextView line,
      TextView or, TextView phoneLogin, TextView userAgreement) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appIcon2 = appIcon2;
    this.btnDebug = btnDebug;
    this.close = close;
    this.facebook = facebook;
    this.google = google;
    this.layoutFacebook = layoutFacebook;
    this.layoutGoogle = layoutGoogle;
    this.layoutLine = layoutLine;
    this.layoutPhone = layoutPhone;
    this.line = line;
    this.or = or;
    this.phoneLogin = phoneLogin;
    this.userAgreement = userAgreement;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAbtestThirdLoginLayoutBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller gets an unattached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  public static ActivityAbtestThirdLoginLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching afterwards keeps root pointing at the inflated
    // layout rather than at parent, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_abtest_third_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAbtestThirdLoginLayoutBinding bind(View rootView) {
    // On the first missing child view, its resource name is reported
    int id;
    // Lookups run in this order, so when several views are absent the error names the earliest:
    // for example, appIcon when both appIcon and close are gone.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appIcon2;
      ImageView appIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon2 == null) {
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

      // The facebook and google text views and their layout_ frames are separate required ids;
      // removing either one from the layout makes bind throw.
      id = R.id.facebook;
      TextView facebook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.google;
      TextView google = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.layout_facebook;
      FrameLayout layoutFacebook = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = R.id.layout_google;
      FrameLayout layoutGoogle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGoogle == null) {
        break missingId;
      }

      id = R.id.layout_line;
      FrameLayout layoutLine = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      FrameLayout layoutPhone = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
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

      id = R.id.phoneLogin;
      TextView phoneLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ActivityAbtestThirdLoginLayoutBinding((ConstraintLayout) rootView, appIcon,
          appIcon2, btnDebug, close, facebook, google, layoutFacebook, layoutGoogle, layoutLine,
          layoutPhone, line, or, phoneLogin, userAgreement);
    }
    // getResourceName resolves the failed id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
