/*
 * Binds the report dialog layout: inflate builds R.layout.item_report_dialog_view, optionally
 * attaches it to a parent, and bind resolves six required children by ID into public fields next
 * to the LinearLayout root. Each field is set once in the private constructor, and a missing child
 * aborts bind with a NullPointerException instead of yielding a partial binding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReportDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ScrollView layoutReportContent;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView textTipTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Held as a plain View because bind looks it up without a cast, so any view type carrying this
   * ID is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemReportDialogViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull ScrollView layoutReportContent, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView textTipTitle, @NonNull TextView textTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.layoutReportContent = layoutReportContent;
    this.layoutTitle = layoutTitle;
    this.textTipTitle = textTipTitle;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; the view is added to it afterwards by
   * addView, and only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemReportDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six children in declaration order; id is updated before each lookup so that after a
   * break it still names the child that was not found, which the code after the block turns into
   * the exception message.
   */
  @NonNull
  public static ItemReportDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.layout_report_content;
      ScrollView layoutReportContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutReportContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_tip_title;
      TextView textTipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTipTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, unlike the other lookups, matching the field's View type.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemReportDialogViewBinding((LinearLayout) rootView, imgCancel,
          layoutReportContent, layoutTitle, textTipTitle, textTitle, viewLine);
    }
    // Only reached through a break, so id is the first missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
