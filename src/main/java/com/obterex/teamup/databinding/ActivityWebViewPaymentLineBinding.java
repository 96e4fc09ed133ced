/*
 * Binds the payment line web view layout: a LinearLayout root with a CustomTitleBarItem title, a
 * ProgressBar and an android.webkit.WebView. bind searches below the root for layout_title,
 * web_bar and web_view in that order and throws on the first one missing. The root itself becomes
 * layoutCommonWebViewLayout. Callers get the holder from inflate or bind and use its final fields.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.CustomTitleBarItem;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebViewPaymentLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCommonWebViewLayout;

  @NonNull
  public final CustomTitleBarItem layoutTitle;

  @NonNull
  public final ProgressBar webBar;

  @NonNull
  public final WebView webView;

  /**
   * Called only after every lookup in bind has succeeded, with the root passed for both rootView
   * and layoutCommonWebViewLayout.
   */
  private ActivityWebViewPaymentLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCommonWebViewLayout, @NonNull CustomTitleBarItem layoutTitle,
      @NonNull ProgressBar webBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutCommonWebViewLayout = layoutCommonWebViewLayout;
    this.layoutTitle = layoutTitle;
    this.webBar = webBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewPaymentLineBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates without a parent, so no parent-derived layout params
    // are applied and the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewPaymentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view_payment_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewPaymentLineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break below jumps past the return to the error path, with id naming the lookup that came
    // back null.
    missingId: {
      LinearLayout layoutCommonWebViewLayout = (LinearLayout) rootView;

      id = R.id.layout_title;
      CustomTitleBarItem layoutTitle = (CustomTitleBarItem) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.web_bar;
      ProgressBar webBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Cast to the platform WebView class; any view with ID web_view that is not a WebView would
      // throw ClassCastException.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewPaymentLineBinding((LinearLayout) rootView,
          layoutCommonWebViewLayout, layoutTitle, webBar, webView);
    }
    // Reached only through a break, so id always holds one of the three looked-up IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
