/*
 * Binds the profile-editing screen, rooted in a LinearLayout, to typed references for its name,
 * gender, birthday and location rows, a voice-introduction view, a NestedScrollView and two
 * included layouts. bind finds each required id under the root in a fixed order. The included bio
 * and picture-wall layouts are found as plain views and each is wrapped in its own binding class,
 * so those two fields hold nested bindings. The other fields hold app-specific view classes cast
 * straight from the lookup. The first id not found ends binding with a NullPointerException naming
 * that id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.obterex.teamup.R;
import com.obterex.teamup.module.usercenter.edit.mvp.view.ProfileEditItemView;
import com.obterex.teamup.module.usercenter.edit.mvp.view.ProfileVoiceIntroView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bio layout; its inner views are reached through this object,
   * not found directly by this class.
   */
  @NonNull
  public final ItemProfileDescBinding layoutBio;

  @NonNull
  public final ProfileEditItemView layoutBirthday;

  @NonNull
  public final ProfileEditItemView layoutGender;

  @NonNull
  public final ProfileEditItemView layoutLocation;

  @NonNull
  public final ProfileEditItemView layoutName;

  @NonNull
  public final ProfileVoiceIntroView layoutVoice;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding for the included picture-wall layout, built in bind from the view carrying the
   * view_pictures id.
   */
  @NonNull
  public final ItemViewProfilePicWallBinding viewPictures;

  /**
   * Reached only from bind after every lookup succeeded, so each stored reference and nested
   * binding is non-null.
   */
  private ActivityEditInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProfileDescBinding layoutBio, @NonNull ProfileEditItemView layoutBirthday,
      @NonNull ProfileEditItemView layoutGender, @NonNull ProfileEditItemView layoutLocation,
      @NonNull ProfileEditItemView layoutName, @NonNull ProfileVoiceIntroView layoutVoice,
      @NonNull NestedScrollView scrollView, @NonNull ItemViewProfilePicWallBinding viewPictures) {
    this.rootView = rootView;
    this.layoutBio = layoutBio;
    this.layoutBirthday = layoutBirthday;
    this.layoutGender = layoutGender;
    this.layoutLocation = layoutLocation;
    this.layoutName = layoutName;
    this.layoutVoice = layoutVoice;
    this.scrollView = scrollView;
    this.viewPictures = viewPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root gets parent-based LayoutParams, and an attach
    // requested by the caller is done with addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the first missing
    // view for the message.
    int id;
    missingId: {
      id = R.id.layout_bio;
      // Looked up as a plain View because only the nested binding is stored, so no cast to a
      // specific class is applied here.
      View layoutBio = ViewBindings.findChildViewById(rootView, id);
      if (layoutBio == null) {
        break missingId;
      }
      // The nested bio binding is built immediately, before any of the remaining lookups, so it
      // exists even if a later required id turns out to be missing.
      ItemProfileDescBinding binding_layoutBio = ItemProfileDescBinding.bind(layoutBio);

      id = R.id.layout_birthday;
      // A view with this id that is not a ProfileEditItemView throws ClassCastException here
      // rather than reaching the missing-id path.
      ProfileEditItemView layoutBirthday = (ProfileEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      ProfileEditItemView layoutGender = (ProfileEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layout_location;
      ProfileEditItemView layoutLocation = (ProfileEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_name;
      ProfileEditItemView layoutName = (ProfileEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      ProfileVoiceIntroView layoutVoice = (ProfileVoiceIntroView) ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_pictures;
      View viewPictures = ViewBindings.findChildViewById(rootView, id);
      if (viewPictures == null) {
        break missingId;
      }
      ItemViewProfilePicWallBinding binding_viewPictures = ItemViewProfilePicWallBinding.bind(viewPictures);

      // The root is cast to LinearLayout only after all eight lookups pass, so a wrong root class
      // surfaces last, as ClassCastException.
      return new ActivityEditInfoLayoutBinding((LinearLayout) rootView, binding_layoutBio,
          layoutBirthday, layoutGender, layoutLocation, layoutName, layoutVoice, scrollView,
          binding_viewPictures);
    }
    // Turns the numeric id into a package:id/entry name, for example ending in id/scroll_view when
    // the scroll container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
