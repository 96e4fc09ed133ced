/*
 * Ties the debug API configuration layout to typed view references. Either inflate method loads
 * the layout and hands its root to bind, which looks up twenty child views by id in a fixed order
 * and passes them to the private constructor. bind either returns a fully populated object or
 * throws before any object exists, so every public field is non-null in an instance a caller
 * receives. The root must be a LinearLayout, because bind casts it without a check.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; callers read the public view
 * fields directly instead of calling findViewById themselves.
 */
public final class FragmentDebugApiConfigBinding implements ViewBinding {
  /**
   * The inflated LinearLayout itself, kept private and handed out through getRoot so a fragment
   * can return it as its view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three btn fields are typed TextView because that is the type bind asks findChildViewById
   * to return for those ids; a view of another class under the same id would fail the assignment
   * in bind.
   */
  @NonNull
  public final TextView btnH5Sure;

  @NonNull
  public final TextView btnRegionSure;

  @NonNull
  public final TextView btnSure;

  /**
   * The four EditText fields are required by bind, so reading or setting their text never needs a
   * null check.
   */
  @NonNull
  public final EditText editApi;

  @NonNull
  public final EditText editH5Api;

  @NonNull
  public final EditText editJpush;

  @NonNull
  public final EditText editRegionApi;

  /**
   * The text fields, like all others here, are final and set once in the constructor, so pointing
   * one at a different view takes a new bind.
   */
  @NonNull
  public final TextView textCreateRoom;

  @NonNull
  public final TextView textCurrentArea;

  @NonNull
  public final TextView textCurrentH5;

  @NonNull
  public final TextView textCurrentHost;

  @NonNull
  public final TextView textCurrentPayment;

  @NonNull
  public final TextView textCurrentRegion;

  @NonNull
  public final TextView textDecorateCenter;

  @NonNull
  public final TextView textDevHost;

  @NonNull
  public final TextView textGooglePayment;

  @NonNull
  public final TextView textLinePayment;

  @NonNull
  public final TextView textOnlineHost;

  @NonNull
  public final TextView textTestHost;

  @NonNull
  public final TextView textVoiceRoom;

  /**
   * Receives views that bind has already found and null-checked. The parameter order must match
   * the call in bind exactly, because most parameters share the TextView or EditText type and a
   * swapped pair would still compile.
   */
  private FragmentDebugApiConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnH5Sure, @NonNull TextView btnRegionSure, @NonNull TextView btnSure,
      @NonNull EditText editApi, @NonNull EditText editH5Api, @NonNull EditText editJpush,
      @NonNull EditText editRegionApi, @NonNull TextView textCreateRoom,
      @NonNull TextView textCurrentArea, @NonNull TextView textCurrentH5,
      @NonNull TextView textCurrentHost, @NonNull TextView textCurrentPayment,
      @NonNull TextView textCurrentRegion, @NonNull TextView textDecorateCenter,
      @NonNull TextView textDevHost, @NonNull TextView textGooglePayment,
      @NonNull TextView textLinePayment, @NonNull TextView textOnlineHost,
      @NonNull TextView textTestHost, @NonNull TextView textVoiceRoom) {
    this.rootView = rootView;
    this.btnH5Sure = btnH5Sure;
    this.btnRegionSure = btnRegionSure;
    this.btnSure = btnSure;
    this.editApi = editApi;
    this.editH5Api = editH5Api;
    this.editJpush = editJpush;
    this.editRegionApi = editRegionApi;
    this.textCreateRoom = textCreateRoom;
    this.textCurrentArea = textCurrentArea;
    this.textCurrentH5 = textCurrentH5;
    this.textCurrentHost = textCurrentHost;
    this.textCurrentPayment = textCurrentPayment;
    this.textCurrentRegion = textCurrentRegion;
    this.textDecorateCenter = textDecorateCenter;
    this.textDevHost = textDevHost;
    this.textGooglePayment = textGooglePayment;
    this.textLinePayment = textLinePayment;
    this.textOnlineHost = textOnlineHost;
    this.textTestHost = textTestHost;
    this.textVoiceRoom = textVoiceRoom;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; without a parent the
   * root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static FragmentDebugApiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugApiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so the call returns this layout's own root, which is what bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_debug_api_config, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugApiConfigBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, skipping
    // construction, while a complete run returns from inside the block.
    missingId: {
      id = R.id.btn_h5_sure;
      // findChildViewById searches the root's descendants for the id and returns null when there
      // is no match; the result is assigned to a TextView, so a view of another class under this
      // id would throw ClassCastException.
      TextView btnH5Sure = ViewBindings.findChildViewById(rootView, id);
      if (btnH5Sure == null) {
        break missingId;
      }

      id = R.id.btn_region_sure;
      TextView btnRegionSure = ViewBindings.findChildViewById(rootView, id);
      if (btnRegionSure == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.edit_api;
      EditText editApi = ViewBindings.findChildViewById(rootView, id);
      if (editApi == null) {
        break missingId;
      }

      id = R.id.edit_h5_api;
      EditText editH5Api = ViewBindings.findChildViewById(rootView, id);
      if (editH5Api == null) {
        break missingId;
      }

      id = R.id.edit_jpush;
      EditText editJpush = ViewBindings.findChildViewById(rootView, id);
      if (editJpush == null) {
        break missingId;
      }

      id = R.id.edit_region_api;
      EditText editRegionApi = ViewBindings.findChildViewById(rootView, id);
      if (editRegionApi == null) {
        break missingId;
      }

      id = R.id.text_create_room;
      TextView textCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (textCreateRoom == null) {
        break missingId;
      }

      id = R.id.text_current_area;
      TextView textCurrentArea = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentArea == null) {
        break missingId;
      }

      id = R.id.text_current_h5;
      TextView textCurrentH5 = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentH5 == null) {
        break missingId;
      }

      id = R.id.text_current_host;
      TextView textCurrentHost = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentHost == null) {
        break missingId;
      }

      id = R.id.text_current_payment;
      TextView textCurrentPayment = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentPayment == null) {
        break missingId;
      }

      id = R.id.text_current_region;
      TextView textCurrentRegion = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentRegion == null) {
        break missingId;
      }

      id = R.id.text_decorate_center;
      TextView textDecorateCenter = ViewBindings.findChildViewById(rootView, id);
      if (textDecorateCenter == null) {
        break missingId;
      }

      id = R.id.text_dev_host;
      TextView textDevHost = ViewBindings.findChildViewById(rootView, id);
      if (textDevHost == null) {
        break missingId;
      }

      id = R.id.text_google_payment;
      TextView textGooglePayment = ViewBindings.findChildViewById(rootView, id);
      if (textGooglePayment == null) {
        break missingId;
      }

      id = R.id.text_line_payment;
      TextView textLinePayment = ViewBindings.findChildViewById(rootView, id);
      if (textLinePayment == null) {
        break missingId;
      }

      id = R.id.text_online_host;
      TextView textOnlineHost = ViewBindings.findChildViewById(rootView, id);
      if (textOnlineHost == null) {
        break missingId;
      }

      id = R.id.text_test_host;
      TextView textTestHost = ViewBindings.findChildViewById(rootView, id);
      if (textTestHost == null) {
        break missingId;
      }

      id = R.id.text_voice_room;
      TextView textVoiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (textVoiceRoom == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentDebugApiConfigBinding((LinearLayout) rootView, btnH5Sure, btnRegionSure,
          btnSure, editApi, editH5Api, editJpush, editRegionApi, textCreateRoom, textCurrentArea,
          textCurrentH5, textCurrentHost, textCurrentPayment, textCurrentRegion, textDecorateCenter,
          textDevHost, textGooglePayment, textLinePayment, textOnlineHost, textTestHost,
          textVoiceRoom);
    }
    // Turns the numeric id into its resource name for the message. For example, with edit_api and
    // text_tw both absent, the fourth lookup breaks out first, so only edit_api is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever sees an instance with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
