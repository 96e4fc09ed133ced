/*
 * Binds the dialog_report_choice layout: five text entries for block, cancel, report, share and
 * follow, plus two plain separator views. The inflate methods inflate the layout and pass its root
 * to bind. bind resolves all seven children in field order under a LinearLayout root and throws,
 * naming the first child it cannot find. A returned binding therefore never has a null field.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReportChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTvBlack;

  @NonNull
  public final TextView dialogTvCancel;

  @NonNull
  public final TextView dialogTvReport;

  @NonNull
  public final TextView dialogTvShare;

  @NonNull
  public final TextView follow;

  /**
   * This and lineShare are declared as plain View, so bind looks them up without a cast, and any
   * view type is accepted.
   */
  @NonNull
  public final View lineFollow;

  @NonNull
  public final View lineShare;

  private DialogReportChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTvBlack,
      @NonNull TextView dialogTvCancel, @NonNull TextView dialogTvReport,
      @NonNull TextView dialogTvShare, @NonNull TextView follow, @NonNull View lineFollow,
      @NonNull View lineShare) {
    this.rootView = rootView;
    this.dialogTvBlack = dialogTvBlack;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvReport = dialogTvReport;
    this.dialogTvShare = dialogTvShare;
    this.follow = follow;
    this.lineFollow = lineFollow;
    this.lineShare = lineShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes without a container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the optional addView below is the only attach. attachToParent
    // set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_report_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first view
    // that was not found.
    missingId: {
      id = R.id.dialog_tv_black;
      TextView dialogTvBlack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTvBlack == null) {
        break missingId;
      }

      id = R.id.dialog_tv_cancel;
      TextView dialogTvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      id = R.id.dialog_tv_report;
      TextView dialogTvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTvReport == null) {
        break missingId;
      }

      id = R.id.dialog_tv_share;
      TextView dialogTvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTvShare == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.line_follow;
      // There is no cast here, because the field is typed as View.
      View lineFollow = ViewBindings.findChildViewById(rootView, id);
      if (lineFollow == null) {
        break missingId;
      }

      id = R.id.line_share;
      View lineShare = ViewBindings.findChildViewById(rootView, id);
      if (lineShare == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root type throws ClassCastException. The
      // arguments follow the constructor's order, so misplacing two TextViews would compile but
      // misbind them.
      return new DialogReportChoiceBinding((LinearLayout) rootView, dialogTvBlack, dialogTvCancel,
          dialogTvReport, dialogTvShare, follow, lineFollow, lineShare);
    }
    // For example, if the four dialog_tv_ views and follow exist but line_follow does not, the
    // message names line_follow, and line_share is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
