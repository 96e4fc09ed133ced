/*
 * Gives typed access to the voice upload layout: a LinearLayout root with a ProgressBar, a
 * TextView and a VoiceRecordView. inflate builds the tree and passes the root to bind. bind
 * requires all three children, and it either returns a binding with every field set or throws
 * naming the first absent one.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.VoiceRecordView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUploadVoiceLayoutBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ProgressBar stepView;

  public final TextView submit;

  public final VoiceRecordView voiceRecordView;

  /**
   * Only bind calls this, after the three views have passed their null checks.
   */
  private ActivityUploadVoiceLayoutBinding(LinearLayout rootView, ProgressBar stepView,
      TextView submit, VoiceRecordView voiceRecordView) {
    this.rootView = rootView;
    this.stepView = stepView;
    this.submit = submit;
    this.voiceRecordView = voiceRecordView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUploadVoiceLayoutBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the view is left unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityUploadVoiceLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that root is the LinearLayout root. A true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_upload_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUploadVoiceLayoutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run as stepView, submit, voiceRecordView. A null breaks out to the throw with id
    // still set, so missing submit and voiceRecordView together reports submit.
    missingId: {
      id = R.id.stepView;
      ProgressBar stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.voiceRecordView;
      // Cast to VoiceRecordView by the assignment, so a view of another class with this id throws
      // ClassCastException.
      VoiceRecordView voiceRecordView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordView == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found.
      return new ActivityUploadVoiceLayoutBinding((LinearLayout) rootView, stepView, submit,
          voiceRecordView);
    }
    // Gives the id's resource name, for example com.obterex.teamup:id/submit, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
