/*
 * Binds the seven text views of the popwindow_userinfo_card_more layout into final fields, with a
 * LinearLayout as root. Both inflate overloads inflate the layout and pass its root to bind, which
 * can also be used on its own for a view inflated elsewhere. bind either finds every child or
 * throws NullPointerException naming the first missing id, so a constructed binding holds no null
 * view.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class PopwindowUserinfoCardMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoreClearCharm;

  @NonNull
  public final TextView tvMoreForceKickour;

  @NonNull
  public final TextView tvMoreHost;

  @NonNull
  public final TextView tvMoreMute;

  @NonNull
  public final TextView tvMoreRemove;

  @NonNull
  public final TextView tvMoreReport;

  @NonNull
  public final TextView tvMoreShuai;

  private PopwindowUserinfoCardMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMoreClearCharm, @NonNull TextView tvMoreForceKickour,
      @NonNull TextView tvMoreHost, @NonNull TextView tvMoreMute, @NonNull TextView tvMoreRemove,
      @NonNull TextView tvMoreReport, @NonNull TextView tvMoreShuai) {
    this.rootView = rootView;
    this.tvMoreClearCharm = tvMoreClearCharm;
    this.tvMoreForceKickour = tvMoreForceKickour;
    this.tvMoreHost = tvMoreHost;
    this.tvMoreMute = tvMoreMute;
    this.tvMoreRemove = tvMoreRemove;
    this.tvMoreReport = tvMoreReport;
    this.tvMoreShuai = tvMoreShuai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static PopwindowUserinfoCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUserinfoCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; parent, if
    // given, is still used for layout params.
    View root = inflater.inflate(R.layout.popwindow_userinfo_card_more, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowUserinfoCardMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // Children are searched below rootView in the order tvMoreClearCharm through tvMoreShuai; the
    // first null breaks out with id still set to that view, so a layout lacking tvMoreHost stops
    // at the third lookup after two successful ones.
    missingId: {
      id = R.id.tvMoreClearCharm;
      TextView tvMoreClearCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreClearCharm == null) {
        break missingId;
      }

      id = R.id.tvMoreForceKickour;
      TextView tvMoreForceKickour = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreForceKickour == null) {
        break missingId;
      }

      id = R.id.tvMoreHost;
      TextView tvMoreHost = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHost == null) {
        break missingId;
      }

      id = R.id.tvMoreMute;
      TextView tvMoreMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMute == null) {
        break missingId;
      }

      id = R.id.tvMoreRemove;
      TextView tvMoreRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRemove == null) {
        break missingId;
      }

      id = R.id.tvMoreReport;
      TextView tvMoreReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreReport == null) {
        break missingId;
      }

      id = R.id.tvMoreShuai;
      TextView tvMoreShuai = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreShuai == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopwindowUserinfoCardMoreBinding((LinearLayout) rootView, tvMoreClearCharm,
          tvMoreForceKickour, tvMoreHost, tvMoreMute, tvMoreRemove, tvMoreReport, tvMoreShuai);
    }
    // Builds the message from the resource entry name of the missing id, so it can be traced back
    // to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
