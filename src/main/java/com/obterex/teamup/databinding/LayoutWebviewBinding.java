/*
 * Wraps the layout_webview layout, whose root is itself a BridgeWebView and which has no child
 * views to look up, so the binding carries only that root.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obterex.teamup.R;
import com.obterex.teamup.library.webview.BridgeWebView;

public final class LayoutWebviewBinding implements ViewBinding {
  @NonNull
  private final BridgeWebView rootView;

  private LayoutWebviewBinding(@NonNull BridgeWebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BridgeWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this explicit null check is the only validation besides the cast
    // below, which throws ClassCastException if the root is not a BridgeWebView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWebviewBinding((BridgeWebView) rootView);
  }
}
