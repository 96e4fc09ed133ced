/*
 * Binds the activity_legal_layout layout to a LinearLayout root and seven typed children: three
 * LinearLayout rows and four TextViews. Both inflate overloads funnel into bind, which checks
 * every child in a fixed order and throws on the first one absent, so a returned binding holds no
 * null fields.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLegalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout policy;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final TextView textPolicy;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView versionName;

  private ActivityLegalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVersion, @NonNull LinearLayout policy, @NonNull LinearLayout terms,
      @NonNull TextView textPolicy, @NonNull TextView textService, @NonNull TextView textVersion,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.llVersion = llVersion;
    this.policy = policy;
    this.terms = terms;
    this.textPolicy = textPolicy;
    this.textService = textService;
    this.textVersion = textVersion;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so inflate returns the
    // layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_legal_layout, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The success path returns from inside this block, so control reaches the throw below only
    // after a break, with id set to the lookup that failed.
    missingId: {
      id = R.id.llVersion;
      // A view with this ID that is not a LinearLayout makes the cast throw ClassCastException
      // instead of producing the missing-view error.
      LinearLayout llVersion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.policy;
      LinearLayout policy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.text_policy;
      TextView textPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPolicy == null) {
        break missingId;
      }

      id = R.id.text_service;
      TextView textService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ActivityLegalLayoutBinding((LinearLayout) rootView, llVersion, policy, terms,
          textPolicy, textService, textVersion, versionName);
    }
    // Example: a tree with llVersion, policy and terms but no text_policy stops at the fourth
    // lookup, so the message names text_policy whatever follows it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
