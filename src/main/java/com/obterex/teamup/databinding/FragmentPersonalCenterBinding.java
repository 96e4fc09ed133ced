/*
 * Binds the personal center layout, a LinearLayout root holding three project view classes (two
 * dashboard layouts and a personal info view), a SmartRefreshLayout, a NestedScrollView, a toggle
 * image and a title label. Both inflate overloads pass the root to bind, which resolves all seven
 * children by ID in order and casts each one. It builds the holder only if none is missing;
 * otherwise it throws with the first missing ID's resource name.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.obterex.teamup.R;
import com.obterex.teamup.module.personalcenter.view.BDashboardLayout;
import com.obterex.teamup.module.personalcenter.view.CDashboardLayout;
import com.obterex.teamup.module.personalcenter.view.PersonalInfoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast to the project's BDashboardLayout in bind, so the view with this ID must be of that
   * class.
   */
  @NonNull
  public final BDashboardLayout bDashboardLayout;

  @NonNull
  public final ImageView btnToggle;

  @NonNull
  public final CDashboardLayout cDashboardLayout;

  @NonNull
  public final PersonalInfoView personalInfo;

  /**
   * A SmartRefreshLayout from the refresh library; this binding only holds the reference and sets
   * no listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters arrive in the same order bind looks them up, which is alphabetical by field name.
   */
  private FragmentPersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull BDashboardLayout bDashboardLayout, @NonNull ImageView btnToggle,
      @NonNull CDashboardLayout cDashboardLayout, @NonNull PersonalInfoView personalInfo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bDashboardLayout = bDashboardLayout;
    this.btnToggle = btnToggle;
    this.cDashboardLayout = cDashboardLayout;
    this.personalInfo = personalInfo;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCenterBinding bind(@NonNull View rootView) {
    // Records the ID under lookup so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.b_dashboard_layout;
      // If a view with this ID is of another class, the cast throws ClassCastException rather than
      // taking the missing-ID path.
      BDashboardLayout bDashboardLayout = (BDashboardLayout) ViewBindings.findChildViewById(rootView, id);
      if (bDashboardLayout == null) {
        break missingId;
      }

      id = R.id.btn_toggle;
      ImageView btnToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.c_dashboard_layout;
      CDashboardLayout cDashboardLayout = (CDashboardLayout) ViewBindings.findChildViewById(rootView, id);
      if (cDashboardLayout == null) {
        break missingId;
      }

      id = R.id.personal_info;
      PersonalInfoView personalInfo = (PersonalInfoView) ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all seven lookups pass.
      return new FragmentPersonalCenterBinding((LinearLayout) rootView, bDashboardLayout, btnToggle,
          cDashboardLayout, personalInfo, refreshLayout, scrollView, textTitle);
    }
    // Example: with text_title missing, the six earlier lookups succeed, id holds R.id.text_title,
    // and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
