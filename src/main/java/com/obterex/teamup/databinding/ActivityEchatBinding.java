/*
 * Binds the web-chat screen, whose root is a LinearLayout holding a WebView, to typed references.
 * The root itself doubles as the layoutCommonWebViewLayout field, so bind needs only one lookup,
 * for the WebView, and throws a NullPointerException naming that id if it is absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout layoutCommonWebViewLayout;

  @NonNull
  public final WebView webView;

  private ActivityEchatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCommonWebViewLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutCommonWebViewLayout = layoutCommonWebViewLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_echat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEchatBinding bind(@NonNull View rootView) {
    // Taken from the root with no id lookup, so a root that is not a LinearLayout fails here with
    // ClassCastException before any view is searched.
    LinearLayout layoutCommonWebViewLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // The only required lookup; if it fails, id still holds R.id.webView and the error path
      // reports that name.
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityEchatBinding((LinearLayout) rootView, layoutCommonWebViewLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
