/*
 * Gives typed access to the share dialog's views: a nested ConstraintLayout, a search field, a
 * close icon, a FrameLayout named loading, a RecyclerView and two text views. Data flows one way:
 * inflate creates the tree from R.layout.dialog_share_more, bind finds each of the seven ids below
 * the root, and the private constructor stores them. If any id is absent, bind throws rather than
 * returning a partial binding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareMoreBinding implements ViewBinding {
  /**
   * rootView is private and reached through getRoot, whereas clRoot is a different
   * ConstraintLayout that bind finds by id somewhere below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvOk;

  private DialogShareMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etSearch, @NonNull ImageView ivClose,
      @NonNull FrameLayout loading, @NonNull RecyclerView recyclerView, @NonNull TextView text,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.text = text;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is built without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; attachToParent true with a null
    // parent fails at addView, so callers that want attachment must pass a container.
    View root = inflater.inflate(R.layout.dialog_share_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Seven lookups run in the order clRoot, etSearch, ivClose, loading, recyclerView, text,
      // tvOk. If only tvOk is missing, the six earlier views are all found, id ends as R.id.tvOk,
      // and the thrown message names it.
      id = R.id.clRoot;
      ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the tree's top view is not a
      // ConstraintLayout.
      return new DialogShareMoreBinding((ConstraintLayout) rootView, clRoot, etSearch, ivClose,
          loading, recyclerView, text, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
