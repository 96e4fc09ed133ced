/*
 * Binds layout_date_picker: a RelativeLayout root with toolbar and picker containers, cancel and
 * confirm Buttons, and three LoopView wheels for day, month and year. The inflate overloads
 * inflate the layout and call bind. bind resolves seven children by id in a fixed order and throws
 * a NullPointerException naming the first absent one. The resulting public fields give callers
 * direct access to the wheels and buttons without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.pickerview.LoopView;

/** Binding for {@code R.layout.layout_date_picker}. */
public final class LayoutDatePickerBinding implements ViewBinding {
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
   * LoopView comes from this library's pickerview package; the layout must declare picker_day on a
   * LoopView or subclass, since bind's typed assignment checks it.
   */
  @NonNull
  public final LoopView pickerDay;

  @NonNull
  public final LoopView pickerMonth;

  @NonNull
  public final LoopView pickerYear;

  /**
   * Private and only called from bind, after every argument has been found non-null.
   */
  private LayoutDatePickerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull LinearLayout containerPicker,
      @NonNull RelativeLayout containerToolbar, @NonNull LoopView pickerDay,
      @NonNull LoopView pickerMonth, @NonNull LoopView pickerYear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.containerPicker = containerPicker;
    this.containerToolbar = containerToolbar;
    this.pickerDay = pickerDay;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is btn_cancel, btn_confirm, container_picker, container_toolbar, then the day,
    // month and year pickers. On the first null the break skips the rest, so if picker_month and
    // picker_year are both missing, only picker_month is named.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container_picker;
      LinearLayout containerPicker = ViewBindings.findChildViewById(rootView, id);
      if (containerPicker == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      RelativeLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.picker_day;
      LoopView pickerDay = ViewBindings.findChildViewById(rootView, id);
      if (pickerDay == null) {
        break missingId;
      }

      id = R.id.picker_month;
      LoopView pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.picker_year;
      LoopView pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      // Reached only with all seven views present; the root cast throws ClassCastException for a
      // root other than RelativeLayout.
      return new LayoutDatePickerBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          containerPicker, containerToolbar, pickerDay, pickerMonth, pickerYear);
    }
    // getResourceName gives the full package:type/entry form for the message, for example one
    // ending in id/picker_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
