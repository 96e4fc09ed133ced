/*
 * Binds the JS bridge web view layout: a LinearLayout root holding a FrameLayout, a ProgressBar
 * and a WebViewFrameLayout. inflate creates the view tree. bind reuses the root as
 * layoutCommonWebViewLayout, then resolves the other three children in order and throws on the
 * first absent one. The holder keeps all references final and non-null.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.library.webview.WebViewFrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebViewJsBridgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCommonWebViewLayout;

  @NonNull
  public final FrameLayout layoutFullVideo;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final WebViewFrameLayout webView;

  /**
   * The first and second parameters both get the root view, so rootView and
   * layoutCommonWebViewLayout point to one object.
   */
  private ActivityWebViewJsBridgeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCommonWebViewLayout, @NonNull FrameLayout layoutFullVideo,
      @NonNull ProgressBar webProgress, @NonNull WebViewFrameLayout webView) {
    this.rootView = rootView;
    this.layoutCommonWebViewLayout = layoutCommonWebViewLayout;
    this.layoutFullVideo = layoutFullVideo;
    this.webProgress = webProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewJsBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view gets no parent and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewJsBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view_js_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewJsBridgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Not a lookup, so it leaves id unset; id is assigned before each break below, so the error
      // path always has a value.
      LinearLayout layoutCommonWebViewLayout = (LinearLayout) rootView;

      id = R.id.layout_full_video;
      // Lookup order decides the report: if layout_full_video and webView were both absent, the
      // message names layout_full_video, since this lookup runs first.
      FrameLayout layoutFullVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFullVideo == null) {
        break missingId;
      }

      id = R.id.webProgress;
      ProgressBar webProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebViewFrameLayout webView = (WebViewFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewJsBridgeBinding((LinearLayout) rootView, layoutCommonWebViewLayout,
          layoutFullVideo, webProgress, webView);
    }
    // Resource name of the last ID attempted, such as the webProgress entry when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
