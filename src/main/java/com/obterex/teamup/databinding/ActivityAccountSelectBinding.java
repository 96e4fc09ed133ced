/*
 * Binds the activity_account_select layout, whose title bar is an included layout wrapped in its
 * own BaseTitleBinding beside the user list and the title text. inflate inflates unattached,
 * optionally adds the root to the parent, and calls bind, which fails with the name of the first
 * missing view.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so the title bar's children are reached through it rather than as fields
   * here.
   */
  public final BaseTitleBinding layoutTitleBar;

  public final RecyclerView rvUsers;

  public final TextView textTitle;

  private ActivityAccountSelectBinding(ConstraintLayout rootView,
      BaseTitleBinding layoutTitleBar, RecyclerView rvUsers,
      TextView textTitle) {
    this.rootView = rootView;
    this.layoutTitleBar = layoutTitleBar;
    this.rvUsers = rvUsers;
    this.textTitle = textTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountSelectBinding bind(View rootView) {
    // On the first missing child view, its resource name is reported
    int id;
    missingId: {
      id = R.id.layout_title_bar;
      // Fetched as a plain View because BaseTitleBinding.bind, not a cast, turns it into a typed
      // binding.
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here; this block only detects the
      // include itself being absent.
      BaseTitleBinding binding_layoutTitleBar = BaseTitleBinding.bind(layoutTitleBar);

      id = R.id.rvUsers;
      RecyclerView rvUsers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast runs last, after all three lookups succeed.
      return new ActivityAccountSelectBinding((ConstraintLayout) rootView, binding_layoutTitleBar,
          rvUsers, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
