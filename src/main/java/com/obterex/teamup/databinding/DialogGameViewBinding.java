package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.library.webview.WebViewFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_game_view. clRoot is a FrameLayout child found by id, not the
 * ConstraintLayout root.
 */
public final class DialogGameViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout clRoot;

  public final FrameLayout loading;

  public final ProgressBar webProgress;

  public final WebViewFrameLayout webView;

  private DialogGameViewBinding(ConstraintLayout rootView, FrameLayout clRoot, FrameLayout loading,
      ProgressBar webProgress, WebViewFrameLayout webView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.loading = loading;
    this.webProgress = webProgress;
    this.webView = webView;
  }

  /**
   * Binds the child views of an inflated layout into a binding instance.
   *
   * @param rootView the root view of the inflated layout
   * @return binding instance
   */
  public static DialogGameViewBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Views are checked in field order. The first absent one ends the search and is the only id
    // named in the exception.
    missingId: {
      id = R.id.clRoot;
      FrameLayout clRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.webProgress;
      ProgressBar webProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.webView;
      // webView is typed as WebViewFrameLayout, so a view of any other class under this id throws
      // ClassCastException rather than the missing-view error.
      WebViewFrameLayout webView = (WebViewFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type is only detected once all four children
      // exist.
      return new DialogGameViewBinding((ConstraintLayout) rootView, clRoot, loading, webProgress,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates views from the layout file into the binding instance.
   *
   * @param inflater The inflater used to inflate the resources included in the layout
   * @return binding instance
   */
  public static DialogGameViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates views from the layout file into the binding instance.
   *
   * @param inflater The inflater used to inflate the resources included in the layout
   * @param parent Optional parent used for the layout params of the inflated hierarchy; must
   *     not be null if attachToParent is true
   * @param attachToParent If true, the inflated hierarchy is attached to the parent view
   *     group. If false, the inflated hierarchy is still returned to be added later.
   * @return binding instance
   */
  public static DialogGameViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_game_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
