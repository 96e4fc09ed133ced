/*
 * Binds the country code popup layout: a LinearLayout root that wraps the RecyclerView
 * countryList. Callers inflate it detached or into a parent, and bind confirms that the list
 * exists before returning. This binding sets no adapter or layout manager on the list; the caller
 * must supply both.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowCountryCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView countryList;

  private PopupwindowCountryCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countryList) {
    this.rootView = rootView;
    this.countryList = countryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowCountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowCountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters here; the view is added to parent below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_country_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowCountryCodeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.countryList;
      // The cast assumes the view with this id is a RecyclerView; a different widget under the
      // same id throws ClassCastException instead of the missing-view error.
      RecyclerView countryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new PopupwindowCountryCodeLayoutBinding((LinearLayout) rootView, countryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
