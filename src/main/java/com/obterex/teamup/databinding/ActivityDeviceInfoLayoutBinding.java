/*
 * Binds the device-information screen layout, rooted in a ConstraintLayout, to typed references
 * for its text rows, divider views and an included title bar. inflate builds the hierarchy and
 * passes its root to bind, which finds each required id under that root in a fixed order. The
 * included title bar is located as a plain view and then wrapped in its own BaseTitleBinding, so
 * this binding holds a nested binding rather than the raw view. The first id that cannot be found
 * ends binding with a NullPointerException naming that id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDeviceInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final View appVersionDivider;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView deviceModelName;

  /**
   * Holds the nested binding for the included title layout rather than its root view, so code
   * reaches the title's own views through this object.
   */
  @NonNull
  public final BaseTitleBinding layoutBaseTitle;

  @NonNull
  public final TextView systemVersion;

  @NonNull
  public final View systemVersionDivider;

  @NonNull
  public final TextView systemVersionName;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView versionName;

  /**
   * Only bind calls this, once every lookup has returned a non-null view, so no field of a
   * finished binding is null.
   */
  private ActivityDeviceInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVersion, @NonNull View appVersionDivider, @NonNull TextView deviceModel,
      @NonNull TextView deviceModelName, @NonNull BaseTitleBinding layoutBaseTitle,
      @NonNull TextView systemVersion, @NonNull View systemVersionDivider,
      @NonNull TextView systemVersionName, @NonNull View titleDivider,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.appVersionDivider = appVersionDivider;
    this.deviceModel = deviceModel;
    this.deviceModelName = deviceModelName;
    this.layoutBaseTitle = layoutBaseTitle;
    this.systemVersion = systemVersion;
    this.systemVersionDivider = systemVersionDivider;
    this.systemVersionName = systemVersionName;
    this.titleDivider = titleDivider;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root then receives no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the returned view is the
    // layout root that bind expects; attaching follows only on request and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_device_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last id attempted, so the error path after the block can name whichever lookup
    // stopped the sequence.
    int id;
    missingId: {
      id = R.id.appVersion;
      TextView appVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.appVersionDivider;
      // Divider views are typed plain View, so no cast is applied and any view class with this id
      // is accepted.
      View appVersionDivider = ViewBindings.findChildViewById(rootView, id);
      if (appVersionDivider == null) {
        break missingId;
      }

      id = R.id.deviceModel;
      TextView deviceModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.deviceModelName;
      TextView deviceModelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceModelName == null) {
        break missingId;
      }

      id = R.id.layout_base_title;
      // Found uncast as a plain View because it is only handed on to BaseTitleBinding.bind rather
      // than stored directly.
      View layoutBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the title binding is built even though a later
      // required id may still be missing and stop the whole bind.
      BaseTitleBinding binding_layoutBaseTitle = BaseTitleBinding.bind(layoutBaseTitle);

      id = R.id.systemVersion;
      TextView systemVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (systemVersion == null) {
        break missingId;
      }

      id = R.id.systemVersionDivider;
      View systemVersionDivider = ViewBindings.findChildViewById(rootView, id);
      if (systemVersionDivider == null) {
        break missingId;
      }

      id = R.id.systemVersionName;
      TextView systemVersionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (systemVersionName == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point; a root of another class passes
      // all id checks and then throws ClassCastException.
      return new ActivityDeviceInfoLayoutBinding((ConstraintLayout) rootView, appVersion,
          appVersionDivider, deviceModel, deviceModelName, binding_layoutBaseTitle, systemVersion,
          systemVersionDivider, systemVersionName, titleDivider, versionName);
    }
    // Converts the failing numeric id to its resource name, such as one ending in id/versionName
    // when that is the last missing view, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
