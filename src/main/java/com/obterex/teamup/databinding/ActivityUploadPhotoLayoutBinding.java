/*
 * Wraps the photo upload layout, a LinearLayout root with two FeedbackTextView children and a
 * RecyclerView. The inflate methods create the tree and pass it to bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.FeedbackTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUploadPhotoLayoutBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final FeedbackTextView cancel;

  public final FeedbackTextView done;

  public final RecyclerView gridList;

  /**
   * Reached only from bind, after all three views have been found non-null.
   */
  private ActivityUploadPhotoLayoutBinding(LinearLayout rootView, FeedbackTextView cancel,
      FeedbackTextView done, RecyclerView gridList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.gridList = gridList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUploadPhotoLayoutBinding inflate(LayoutInflater inflater) {
    // Convenience overload that leaves the view unattached, with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityUploadPhotoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached so that root is the layout root. It is added to parent only
    // when the caller asks, and a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_upload_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUploadPhotoLayoutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run as cancel, done, gridList. A null result breaks out to the throw below, so if
    // both done and gridList are missing, the message names done.
    missingId: {
      id = R.id.cancel;
      FeedbackTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      FeedbackTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.gridList;
      RecyclerView gridList = ViewBindings.findChildViewById(rootView, id);
      if (gridList == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing view is reported before a
      // ClassCastException for a root that is not a LinearLayout.
      return new ActivityUploadPhotoLayoutBinding((LinearLayout) rootView, cancel, done, gridList);
    }
    // The numeric id is turned into its resource name, for example com.obterex.teamup:id/gridList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
