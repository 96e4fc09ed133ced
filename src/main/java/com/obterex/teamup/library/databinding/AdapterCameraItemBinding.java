/*
 * Wraps a list item layout whose only bound view is its RelativeLayout root. That root is exposed
 * twice: as rootView through getRoot, and as camera.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterCameraItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout camera;

  private AdapterCameraItemBinding(RelativeLayout rootView,
      RelativeLayout camera) {
    this.rootView = rootView;
    this.camera = camera;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AdapterCameraItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterCameraItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it below when asked.
    View root = inflater.inflate(R.layout.adapter_camera_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup is made, so the only check is for a null root. A root that is not a
   * RelativeLayout throws ClassCastException on the cast.
   */
  public static AdapterCameraItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout camera = (RelativeLayout) rootView;

    return new AdapterCameraItemBinding((RelativeLayout) rootView, camera);
  }
}
