/*
 * Binds the web view game layout, whose RelativeLayout root contains a WebViewFrameLayout. bind
 * reuses the root itself as layoutCommonWebViewLayout and searches only for the webView child.
 * That child is therefore the only view whose absence makes bind throw.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.library.webview.WebViewFrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebViewGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutCommonWebViewLayout;

  @NonNull
  public final WebViewFrameLayout webView;

  /**
   * rootView and layoutCommonWebViewLayout receive the same object from bind.
   */
  private ActivityWebViewGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutCommonWebViewLayout, @NonNull WebViewFrameLayout webView) {
    this.rootView = rootView;
    this.layoutCommonWebViewLayout = layoutCommonWebViewLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_web_view_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // This cast happens before any lookup and sets no id, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout layoutCommonWebViewLayout = (RelativeLayout) rootView;

      id = R.id.webView;
      WebViewFrameLayout webView = (WebViewFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewGameBinding((RelativeLayout) rootView, layoutCommonWebViewLayout,
          webView);
    }
    // Reached only when webView is absent, since that is the only lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
