/*
 * Holds typed references to the quick order recording screen: a close image, a submit text view
 * and a QuickOrderRecordingView, all under a FrameLayout root. The inflate overloads create the
 * tree from R.layout.activity_quick_order_recording_layout and hand it to bind, which finds the
 * three children in order and builds the binding only when none is missing.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.module.quickorder.QuickOrderRecordingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQuickOrderRecordingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView submit;

  @NonNull
  public final QuickOrderRecordingView viewVoiceRecord;

  /**
   * Reached only through bind, so every field is set to a view that was found.
   */
  private ActivityQuickOrderRecordingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView submit,
      @NonNull QuickOrderRecordingView viewVoiceRecord) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.submit = submit;
    this.viewVoiceRecord = viewVoiceRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityQuickOrderRecordingLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // When a lookup fails the break leaves id at the failed id; with submit absent, id is
    // R.id.submit and view_voice_record is never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.view_voice_record;
      // The custom view is matched by id like the platform widgets; a view of another class at
      // this id throws ClassCastException on the cast.
      QuickOrderRecordingView viewVoiceRecord =
          (QuickOrderRecordingView) ViewBindings.findChildViewById(rootView, id);
      if (viewVoiceRecord == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after all three children were found.
      return new ActivityQuickOrderRecordingLayoutBinding((FrameLayout) rootView, imgClose, submit,
          viewVoiceRecord);
    }
    // The leftover id becomes a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityQuickOrderRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickOrderRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value so bind receives the layout itself, not parent.
    View root = inflater.inflate(R.layout.activity_quick_order_recording_layout, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
