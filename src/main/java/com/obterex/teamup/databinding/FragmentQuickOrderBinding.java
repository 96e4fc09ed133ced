/*
 * Binds the fragment_quick_order layout, whose RelativeLayout root is also exposed as drawer and
 * whose only looked-up child is a WebViewFrameLayout. Both inflate overloads end in bind, the only
 * way an instance is built.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQuickOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout drawer;

  @NonNull
  public final WebViewFrameLayout webview;

  private FragmentQuickOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawer, @NonNull WebViewFrameLayout webview) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quick_order, parent, false);
    // addView is called on parent here, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickOrderBinding bind(@NonNull View rootView) {
    // drawer is not looked up: it is the root view itself cast to RelativeLayout, so drawer and
    // getRoot return the same object.
    RelativeLayout drawer = (RelativeLayout) rootView;

    // With only one required child there is no labeled block; a null result throws at once, and
    // the message carries the webview resource name.
    WebViewFrameLayout webview = ViewBindings.findChildViewById(rootView, R.id.webview);
    if (webview == null) {
      int missingId = R.id.webview;
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new FragmentQuickOrderBinding((RelativeLayout) rootView, drawer, webview);
  }
}
