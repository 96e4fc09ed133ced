/*
 * Maps the fragment_personal_client layout onto typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by ID and wraps two of those children
 * in nested bindings. The constructor is private, so every instance comes from bind, and its
 * fields are filled only after each lookup has succeeded. The first absent ID ends binding with an
 * exception.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPersonalClientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEditProfile;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textDesc;

  /**
   * Holds a ViewPersonalInfoBinding built from the view found under ID viewInfoStub, not that view
   * itself.
   */
  @NonNull
  public final ViewPersonalInfoBinding viewInfoStub;

  @NonNull
  public final ViewPersonalTitleBinding viewTitleStub;

  /**
   * Callers cannot use this directly; bind calls it only after every argument has been found.
   */
  private FragmentPersonalClientBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEditProfile, @NonNull LinearLayout layoutContent,
      @NonNull TextView textDesc, @NonNull ViewPersonalInfoBinding viewInfoStub,
      @NonNull ViewPersonalTitleBinding viewTitleStub) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.layoutContent = layoutContent;
    this.textDesc = textDesc;
    this.viewInfoStub = viewInfoStub;
    this.viewTitleStub = viewTitleStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params without
    // attaching the root, so the attach step below stays separate.
    View root = inflater.inflate(R.layout.fragment_personal_client, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalClientBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run in field order. If both text_desc and viewTitleStub are absent, only text_desc
    // is reported, because the block is left at the first null.
    missingId: {
      id = R.id.btn_edit_profile;
      TextView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.viewInfoStub;
      View viewInfoStub = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoStub == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the next ID is looked up.
      ViewPersonalInfoBinding binding_viewInfoStub = ViewPersonalInfoBinding.bind(viewInfoStub);

      id = R.id.viewTitleStub;
      View viewTitleStub = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleStub == null) {
        break missingId;
      }
      ViewPersonalTitleBinding binding_viewTitleStub = ViewPersonalTitleBinding.bind(viewTitleStub);

      // The layout's root must be a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentPersonalClientBinding((RelativeLayout) rootView, btnEditProfile,
          layoutContent, textDesc, binding_viewInfoStub, binding_viewTitleStub);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "com.obterex.teamup:id/text_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
