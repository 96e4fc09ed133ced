/*
 * Binds the gift-count popup: seven LinearLayoutCompat containers, llGiftNum1 through
 * llGiftNumDiy, under a LinearLayout root. inflate creates the root, adds it to a parent only on
 * request, and calls bind. bind looks up the seven containers in a fixed order and throws, naming
 * the first missing id. A returned binding therefore holds all seven containers, which callers
 * read directly from the public final fields.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowGiftNumBinding implements ViewBinding {
  /**
   * This is the LinearLayout given to bind, returned by getRoot; the option containers are looked
   * up beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llGiftNum1;

  @NonNull
  public final LinearLayoutCompat llGiftNum10;

  @NonNull
  public final LinearLayoutCompat llGiftNum1314;

  @NonNull
  public final LinearLayoutCompat llGiftNum188;

  @NonNull
  public final LinearLayoutCompat llGiftNum520;

  @NonNull
  public final LinearLayoutCompat llGiftNum99;

  @NonNull
  public final LinearLayoutCompat llGiftNumDiy;

  private PopwindowGiftNumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llGiftNum1, @NonNull LinearLayoutCompat llGiftNum10,
      @NonNull LinearLayoutCompat llGiftNum1314, @NonNull LinearLayoutCompat llGiftNum188,
      @NonNull LinearLayoutCompat llGiftNum520, @NonNull LinearLayoutCompat llGiftNum99,
      @NonNull LinearLayoutCompat llGiftNumDiy) {
    this.rootView = rootView;
    this.llGiftNum1 = llGiftNum1;
    this.llGiftNum10 = llGiftNum10;
    this.llGiftNum1314 = llGiftNum1314;
    this.llGiftNum188 = llGiftNum188;
    this.llGiftNum520 = llGiftNum520;
    this.llGiftNum99 = llGiftNum99;
    this.llGiftNumDiy = llGiftNumDiy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind always receives this layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.popwindow_gift_num, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowGiftNumBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.llGiftNum1;
      // The children must be LinearLayoutCompat; that class does not extend LinearLayout, so a
      // plain LinearLayout under one of these ids would throw ClassCastException here.
      LinearLayoutCompat llGiftNum1 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llGiftNum1 == null) {
        break missingId;
      }

      id = R.id.llGiftNum10;
      LinearLayoutCompat llGiftNum10 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llGiftNum10 == null) {
        break missingId;
      }

      // The lookups follow field declaration order, not numeric order, so if llGiftNum1314 and
      // llGiftNum99 were both missing, the error would name llGiftNum1314.
      id = R.id.llGiftNum1314;
      LinearLayoutCompat llGiftNum1314 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llGiftNum1314 == null) {
        break missingId;
      }

      id = R.id.llGiftNum188;
      LinearLayoutCompat llGiftNum188 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llGiftNum188 == null) {
        break missingId;
      }

      id = R.id.llGiftNum520;
      LinearLayoutCompat llGiftNum520 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llGiftNum520 == null) {
        break missingId;
      }

      id = R.id.llGiftNum99;
      LinearLayoutCompat llGiftNum99 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llGiftNum99 == null) {
        break missingId;
      }

      // llGiftNumDiy is checked last, so its absence is reported only when all six earlier
      // containers were found.
      id = R.id.llGiftNumDiy;
      LinearLayoutCompat llGiftNumDiy = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llGiftNumDiy == null) {
        break missingId;
      }

      // The root itself must be a plain LinearLayout for this cast, unlike its LinearLayoutCompat
      // children.
      return new PopwindowGiftNumBinding((LinearLayout) rootView, llGiftNum1, llGiftNum10,
          llGiftNum1314, llGiftNum188, llGiftNum520, llGiftNum99, llGiftNumDiy);
    }
    // getResourceName turns the id that ended the lookups into its package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
