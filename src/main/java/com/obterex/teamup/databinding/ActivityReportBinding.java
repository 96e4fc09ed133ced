/*
 * Holds typed references to the report screen under a RelativeLayout root: a save button, a title
 * bar item, a tip title, a divider line, a NestedScrollView of content and a nested binding for an
 * included report content item. The inflate overloads build the tree from R.layout.activity_report
 * and pass it to bind, which finds the children in order and wraps the included item with
 * ItemReportContentViewBinding.bind as soon as it is found. Only when all six lookups succeed is
 * the binding constructed.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.CustomTitleBarItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * A nested binding rather than a View; the report item's inner views are reached through it.
   */
  @NonNull
  public final ItemReportContentViewBinding itemReport;

  @NonNull
  public final NestedScrollView layoutReportContent;

  @NonNull
  public final CustomTitleBarItem layoutTitle;

  @NonNull
  public final TextView textTipTitle;

  /**
   * Plain View, so any view class under view_line is accepted without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind supplies every argument after its null check.
   */
  private ActivityReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull ItemReportContentViewBinding itemReport,
      @NonNull NestedScrollView layoutReportContent, @NonNull CustomTitleBarItem layoutTitle,
      @NonNull TextView textTipTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.itemReport = itemReport;
    this.layoutReportContent = layoutReportContent;
    this.layoutTitle = layoutTitle;
    this.textTipTitle = textTipTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout bind received, the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still set to the failed id; if btn_save is absent,
    // nothing after it is searched.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.item_report;
      // Kept as a plain View because it goes to the nested bind, not to a cast.
      View itemReport = ViewBindings.findChildViewById(rootView, id);
      if (itemReport == null) {
        break missingId;
      }
      // The nested bind runs before layout_report_content and the later views are checked, so a
      // problem inside the included item surfaces from ItemReportContentViewBinding before a
      // missing later view is reported.
      ItemReportContentViewBinding binding_itemReport = ItemReportContentViewBinding.bind(itemReport);

      id = R.id.layout_report_content;
      NestedScrollView layoutReportContent =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutReportContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // A view under layout_title that is not a CustomTitleBarItem throws ClassCastException here.
      CustomTitleBarItem layoutTitle = (CustomTitleBarItem) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_tip_title;
      TextView textTipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTipTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast comes last, after all children are found.
      return new ActivityReportBinding((RelativeLayout) rootView, btnSave, binding_itemReport,
          layoutReportContent, layoutTitle, textTipTitle, viewLine);
    }
    // The leftover id is converted to its resource name to identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value so bind sees the layout, not parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }
}
