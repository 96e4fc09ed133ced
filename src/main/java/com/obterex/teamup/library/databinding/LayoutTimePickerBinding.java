/*
 * Gives typed access to the views of the layout_time_picker layout: a RelativeLayout root, two
 * Buttons, a LinearLayout and a RelativeLayout container, and three LoopViews. The inflate
 * overloads build the tree and pass it to bind. bind checks seven ids in a fixed order, stops at
 * the first that is missing, and throws with its name. A binding that is returned therefore has
 * all seven fields set.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.pickerview.LoopView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout containerPicker;

  @NonNull
  public final RelativeLayout containerToolbar;

  /**
   * The three LoopView fields are separate views, each found by its own id, not one view shared.
   */
  @NonNull
  public final LoopView pickerHour;

  @NonNull
  public final LoopView pickerMeridian;

  @NonNull
  public final LoopView pickerMinute;

  private LayoutTimePickerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull LinearLayout containerPicker,
      @NonNull RelativeLayout containerToolbar, @NonNull LoopView pickerHour,
      @NonNull LoopView pickerMeridian, @NonNull LoopView pickerMinute) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.containerPicker = containerPicker;
    this.containerToolbar = containerToolbar;
    this.pickerHour = pickerHour;
    this.pickerMeridian = pickerMeridian;
    this.pickerMinute = pickerMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. When attachToParent is true,
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup the id is stored, so a break leaves the missing view's id for the
    // message. If picker_meridian and picker_minute are both absent, picker_meridian is reported,
    // because it is checked first.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container_picker;
      LinearLayout containerPicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPicker == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      RelativeLayout containerToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.picker_hour;
      // The cast throws ClassCastException if the view with this id is not a LoopView. The same
      // holds for the two pickers after it.
      LoopView pickerHour = (LoopView) ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.picker_meridian;
      LoopView pickerMeridian = (LoopView) ViewBindings.findChildViewById(rootView, id);
      if (pickerMeridian == null) {
        break missingId;
      }

      id = R.id.picker_minute;
      LoopView pickerMinute = (LoopView) ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }

      // The root cast is done only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new LayoutTimePickerBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          containerPicker, containerToolbar, pickerHour, pickerMeridian, pickerMinute);
    }
    // getResourceName gives the package:type/entry form, which makes the message readable. An id
    // it cannot resolve raises Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
