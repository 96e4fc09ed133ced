/*
 * Binds the layout_refresh_nomore_data_footer layout, which is inflated straight into a
 * caller-supplied parent. That parent then serves as the binding's root. There is no inflate
 * overload without a parent, and bind looks up three views among the children of whatever root it
 * is given.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRefreshNomoreDataFooterBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever parent or root was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView textTips;

  private LayoutRefreshNomoreDataFooterBinding(@NonNull View rootView, @NonNull View leftLine,
      @NonNull View rightLine, @NonNull TextView textTips) {
    this.rootView = rootView;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshNomoreDataFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are placed directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. bind then searches
    // parent's children, so getRoot() returns that same parent and not a new view.
    inflater.inflate(R.layout.layout_refresh_nomore_data_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRefreshNomoreDataFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order left_line, right_line, text_tips. id always holds the last one
    // tried, so the error names the first id not found.
    missingId: {
      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      // rootView is stored without a cast, so a root of any View type is accepted.
      return new LayoutRefreshNomoreDataFooterBinding(rootView, leftLine, rightLine, textTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
