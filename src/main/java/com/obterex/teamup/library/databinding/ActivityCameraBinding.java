/*
 * Holds typed references to the camera activity layout. inflate loads the layout, and bind finds
 * its one required child, a JCameraView. If that child is absent, bind fails at once and names its
 * resource.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.video.JCameraView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCameraBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final JCameraView jcameraview;

  private ActivityCameraBinding(LinearLayout rootView,
      JCameraView jcameraview) {
    this.rootView = rootView;
    this.jcameraview = jcameraview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params from that
    // parent without attaching the root. Attaching happens next only on request, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCameraBinding bind(View rootView) {
    int id;
    // Leaving this labeled block with break skips construction. id still holds the id that was not
    // found, which then names it in the exception.
    missingId: {
      id = R.id.jcameraview;
      JCameraView jcameraview = (JCameraView) ViewBindings.findChildViewById(rootView, id);
      if (jcameraview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityCameraBinding((LinearLayout) rootView, jcameraview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
