/*
 * Binds the payment web view layout: a LinearLayout root holding a CustomTitleBarItem title bar, a
 * ProgressBar and a platform WebView. inflate creates the tree, and bind resolves the three
 * children by ID in order, reusing the root as layoutCommonWebViewLayout. bind throws on the first
 * absent child and otherwise returns an immutable holder.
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

public final class ActivityWebViewPaymentLanxinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCommonWebViewLayout;

  @NonNull
  public final CustomTitleBarItem layoutTitle;

  @NonNull
  public final ProgressBar webBar;

  /**
   * Platform android.webkit.WebView rather than the WebViewFrameLayout held by the JS bridge and
   * game bindings, so callers use the WebView API on it directly.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebViewPaymentLanxinBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWebViewPaymentLanxinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewPaymentLanxinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater but attaching separately keeps bind working on the layout
    // root; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_web_view_payment_lanxin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewPaymentLanxinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Root reused as a named field without a lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before id is set.
      LinearLayout layoutCommonWebViewLayout = (LinearLayout) rootView;

      id = R.id.layout_title;
      // Cast to the app's own CustomTitleBarItem; a view of another class with this ID throws
      // ClassCastException instead of the missing-view error.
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
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewPaymentLanxinBinding((LinearLayout) rootView,
          layoutCommonWebViewLayout, layoutTitle, webBar, webView);
    }
    // Turns the failed ID into its resource name, for example the web_bar entry if the title bar
    // is found but the progress bar is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
