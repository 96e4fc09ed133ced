/*
 * Binds the view_entry_post_skill_picker layout, exposing its two buttons, picker container,
 * Loop2View and title as typed fields under a RelativeLayout root. Callers either inflate a new
 * tree or pass an existing root to bind, and both paths end in bind. bind checks five child IDs in
 * order and throws on the first one absent, so a returned binding never holds a null view.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.library.pickerview.Loop2View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only references into one inflated tree, and since the fields are final they point at that
 * tree's views for the binding's whole life.
 */
public final class ViewEntryPostSkillPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout containerPicker;

  @NonNull
  public final Loop2View skillPicker;

  @NonNull
  public final TextView textTitle;

  private ViewEntryPostSkillPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull LinearLayout containerPicker,
      @NonNull Loop2View skillPicker, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.containerPicker = containerPicker;
    this.skillPicker = skillPicker;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEntryPostSkillPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEntryPostSkillPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_entry_post_skill_picker, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root as the returned view
    // so bind can search it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEntryPostSkillPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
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

      id = R.id.skill_picker;
      // The result is cast to Loop2View, so a view of another class under this ID fails with
      // ClassCastException rather than taking the missing-view path.
      Loop2View skillPicker = (Loop2View) ViewBindings.findChildViewById(rootView, id);
      if (skillPicker == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewEntryPostSkillPickerBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          containerPicker, skillPicker, textTitle);
    }
    // getResourceName turns the numeric ID into its package, type and entry name, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
