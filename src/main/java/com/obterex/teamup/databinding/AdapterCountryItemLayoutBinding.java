/*
 * Binds the adapter_country_item_layout resource to a ConstraintLayout root with a country-name
 * text and a selection image. Both inflate overloads funnel into bind, which resolves the two
 * children in order and throws if either is absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterCountryItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView countryName;

  public final ImageView imgSelected;

  private AdapterCountryItemLayoutBinding(ConstraintLayout rootView,
      TextView countryName, ImageView imgSelected) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.imgSelected = imgSelected;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterCountryItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterCountryItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to create fitting LayoutParams. Attachment happens solely
    // through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_country_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterCountryItemLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.countryName;
      TextView countryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // The lookup uses the id img_selected, so the layout must keep that exact id for bind to
      // succeed.
      id = R.id.img_selected;
      ImageView imgSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      return new AdapterCountryItemLayoutBinding((ConstraintLayout) rootView, countryName,
          imgSelected);
    }
    // Reached only through a break. id then holds whichever lookup failed, for example
    // img_selected when countryName was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
