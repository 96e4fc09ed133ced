/*
 * Binds the activity_master_guide_layout layout, whose root is a LinearLayout, to fields for four
 * text views, one image view and a nested LinearLayout. inflate creates the view tree and always
 * goes through bind. bind resolves the six child IDs in declared order and stops at the first miss
 * by throwing a NullPointerException that carries that ID's resource name. The returned object is
 * a fixed set of references tied to one inflated root.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMasterGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView becomeMaster;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView estimatedReturn;

  @NonNull
  public final TextView license;

  /**
   * A LinearLayout found by ID below the root like the other children; it is a separate view from
   * the root LinearLayout.
   */
  @NonNull
  public final LinearLayout licenseArea;

  @NonNull
  public final ImageView select;

  /**
   * Private, so instances exist only after bind has found all six children under the same root.
   */
  private ActivityMasterGuideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView becomeMaster, @NonNull TextView description,
      @NonNull TextView estimatedReturn, @NonNull TextView license,
      @NonNull LinearLayout licenseArea, @NonNull ImageView select) {
    this.rootView = rootView;
    this.becomeMaster = becomeMaster;
    this.description = description;
    this.estimatedReturn = estimatedReturn;
    this.license = license;
    this.licenseArea = licenseArea;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_master_guide_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be named in the exception.
    int id;
    // The labelled block makes each failed lookup skip to the throw after it; on success, the
    // block is left only through the return at its end.
    missingId: {
      // Order matters for the error message: if description and select are both missing,
      // description is the one reported.
      id = R.id.becomeMaster;
      TextView becomeMaster = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (becomeMaster == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.estimatedReturn;
      TextView estimatedReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (estimatedReturn == null) {
        break missingId;
      }

      id = R.id.license;
      TextView license = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.licenseArea;
      // If this ID belongs to a view that is not a LinearLayout, the cast fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout licenseArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (licenseArea == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new ActivityMasterGuideLayoutBinding((LinearLayout) rootView, becomeMaster, description,
          estimatedReturn, license, licenseArea, select);
    }
    // id holds the ID whose lookup failed, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
