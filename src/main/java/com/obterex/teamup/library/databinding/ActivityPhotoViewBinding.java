/*
 * Binds the photo view activity layout. inflate loads it into a LinearLayout root, and bind checks
 * three children in order: photo_view, photo_view_back and view_original_btn. It throws with the
 * resource name of the first one missing.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhotoViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as the im-package PhotoView, so a view declared with that class or any subclass of it
   * passes the cast.
   */
  public final PhotoView photoView;

  public final RelativeLayout photoViewBack;

  public final TextView viewOriginalBtn;

  private ActivityPhotoViewBinding(LinearLayout rootView,
      PhotoView photoView, RelativeLayout photoViewBack,
      TextView viewOriginalBtn) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.photoViewBack = photoViewBack;
    this.viewOriginalBtn = viewOriginalBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPhotoViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPhotoViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null for addView. With false, the parent,
    // if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhotoViewBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared throw
    // below.
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.photo_view_back;
      RelativeLayout photoViewBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoViewBack == null) {
        break missingId;
      }

      id = R.id.view_original_btn;
      TextView viewOriginalBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewOriginalBtn == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must be a LinearLayout for this
      // cast to succeed.
      return new ActivityPhotoViewBinding((LinearLayout) rootView, photoView, photoViewBack,
          viewOriginalBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
