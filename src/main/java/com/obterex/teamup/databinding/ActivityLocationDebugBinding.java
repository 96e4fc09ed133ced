/*
 * Binds the activity_location_debug layout: a LinearLayout root with two EditTexts, seven
 * ProfileEditItemView rows, a CustomTitleBarItem, a NestedScrollView and a TextView, all as final
 * public fields. inflate inflates the layout and hands the root to bind. bind finds each child by
 * ID in a fixed order and throws on the first missing one, so the constructor only ever receives
 * non-null views. ProfileEditItemView and CustomTitleBarItem are the app's own widget classes, and
 * the layout must inflate exactly those classes, or subclasses, for the casts in bind to succeed.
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
import androidx.core.widget.NestedScrollView;

import com.obterex.teamup.R;
import com.obterex.teamup.module.usercenter.edit.mvp.view.ProfileEditItemView;
import com.obterex.teamup.widget.CustomTitleBarItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLocationDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editLat;

  @NonNull
  public final EditText editLon;

  @NonNull
  public final ProfileEditItemView layoutAddress;

  @NonNull
  public final ProfileEditItemView layoutCity;

  @NonNull
  public final ProfileEditItemView layoutCountryCode;

  @NonNull
  public final ProfileEditItemView layoutCountryName;

  @NonNull
  public final ProfileEditItemView layoutDirect;

  @NonNull
  public final ProfileEditItemView layoutLanLon;

  @NonNull
  public final ProfileEditItemView layoutPostalCode;

  @NonNull
  public final CustomTitleBarItem layoutTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textLocation;

  /**
   * Private, so every instance comes through bind with all twelve children already checked for
   * null.
   */
  private ActivityLocationDebugBinding(@NonNull LinearLayout rootView, @NonNull EditText editLat,
      @NonNull EditText editLon, @NonNull ProfileEditItemView layoutAddress,
      @NonNull ProfileEditItemView layoutCity, @NonNull ProfileEditItemView layoutCountryCode,
      @NonNull ProfileEditItemView layoutCountryName, @NonNull ProfileEditItemView layoutDirect,
      @NonNull ProfileEditItemView layoutLanLon, @NonNull ProfileEditItemView layoutPostalCode,
      @NonNull CustomTitleBarItem layoutTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView textLocation) {
    this.rootView = rootView;
    this.editLat = editLat;
    this.editLon = editLon;
    this.layoutAddress = layoutAddress;
    this.layoutCity = layoutCity;
    this.layoutCountryCode = layoutCountryCode;
    this.layoutCountryName = layoutCountryName;
    this.layoutDirect = layoutDirect;
    this.layoutLanLon = layoutLanLon;
    this.layoutPostalCode = layoutPostalCode;
    this.layoutTitle = layoutTitle;
    this.scrollView = scrollView;
    this.textLocation = textLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind expects, while
    // a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_location_debug, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationDebugBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Every break below exits this block with id naming the failed lookup; finishing all twelve
    // lookups returns from inside it instead.
    missingId: {
      id = R.id.edit_lat;
      EditText editLat = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editLat == null) {
        break missingId;
      }

      id = R.id.edit_lon;
      EditText editLon = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editLon == null) {
        break missingId;
      }

      id = R.id.layout_address;
      // The element with ID layout_address must inflate as ProfileEditItemView or a subclass; a
      // plain view with the same ID makes this cast throw ClassCastException.
      ProfileEditItemView layoutAddress = (ProfileEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_city;
      ProfileEditItemView layoutCity = (ProfileEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_country_code;
      ProfileEditItemView layoutCountryCode = (ProfileEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryCode == null) {
        break missingId;
      }

      id = R.id.layout_country_name;
      ProfileEditItemView layoutCountryName = (ProfileEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryName == null) {
        break missingId;
      }

      id = R.id.layout_direct;
      ProfileEditItemView layoutDirect = (ProfileEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (layoutDirect == null) {
        break missingId;
      }

      id = R.id.layout_lan_lon;
      ProfileEditItemView layoutLanLon = (ProfileEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (layoutLanLon == null) {
        break missingId;
      }

      id = R.id.layout_postal_code;
      ProfileEditItemView layoutPostalCode = (ProfileEditItemView) ViewBindings.findChildViewById(rootView, id);
      if (layoutPostalCode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      CustomTitleBarItem layoutTitle = (CustomTitleBarItem) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // findChildViewById searches all descendants, so this lookup succeeds whether the scroll
      // view is a direct child or nested deeper; the same holds for the rows looked up above.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityLocationDebugBinding((LinearLayout) rootView, editLat, editLon,
          layoutAddress, layoutCity, layoutCountryCode, layoutCountryName, layoutDirect,
          layoutLanLon, layoutPostalCode, layoutTitle, scrollView, textLocation);
    }
    // Example: if edit_lat and edit_lon exist but layout_address does not, the third lookup
    // breaks, id equals R.id.layout_address, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
