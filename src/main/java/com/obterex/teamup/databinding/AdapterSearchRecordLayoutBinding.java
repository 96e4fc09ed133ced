/*
 * Binds the adapter_search_record_layout resource, whose root is the app's
 * FeedbackConstraintLayout, together with a close icon, a record text and a record icon. inflate
 * produces the tree and hands it to bind. bind resolves the three children in order and throws,
 * naming the first absent id, or else returns a binding whose fields are all non-null.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obterex.teamup.R;
import com.obterex.teamup.module.search.widget.FeedbackConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterSearchRecordLayoutBinding implements ViewBinding {
  /**
   * Because the root is typed as FeedbackConstraintLayout, getRoot returns that type, and the
   * layout's top-level element must be that class for the cast in bind.
   */
  private final FeedbackConstraintLayout rootView;

  public final ImageView close;

  public final TextView record;

  public final ImageView recordIcon;

  private AdapterSearchRecordLayoutBinding(FeedbackConstraintLayout rootView,
      ImageView close, TextView record, ImageView recordIcon) {
    this.rootView = rootView;
    this.close = close;
    this.record = record;
    this.recordIcon = recordIcon;
  }

  @Override
  public FeedbackConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterSearchRecordLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterSearchRecordLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams during inflation, and attachment happens only in the
    // explicit addView.
    View root = inflater.inflate(R.layout.adapter_search_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterSearchRecordLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.close;
      // The search covers descendants of the root but not the root, so these ids must sit on child
      // views.
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recordIcon;
      ImageView recordIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      // The root cast runs after all children are found, so a root of another class raises
      // ClassCastException rather than the missing-view exception.
      return new AdapterSearchRecordLayoutBinding((FeedbackConstraintLayout) rootView, close,
          record, recordIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds close, record or recordIcon, whichever lookup returned null first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
