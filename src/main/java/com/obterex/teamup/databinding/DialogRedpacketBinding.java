/*
 * Binds the dialog_redpacket layout: a ConstraintLayout root with a Group, a background image, and
 * two text views for the amount and the time. The inflate methods inflate the layout and hand its
 * root to bind. bind looks up the four children in field order and throws, naming the first one
 * that is absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRedpacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references; one call shows or hides that whole set.
   */
  @NonNull
  public final Group gpUnOpen;

  @NonNull
  public final ImageView ivUnOpenBg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  private DialogRedpacketBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpUnOpen,
      @NonNull ImageView ivUnOpenBg, @NonNull TextView tvAmount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gpUnOpen = gpUnOpen;
    this.ivUnOpenBg = ivUnOpenBg;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. With attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedpacketBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup keeps the failing id available after the break.
    missingId: {
      id = R.id.gpUnOpen;
      Group gpUnOpen = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpUnOpen == null) {
        break missingId;
      }

      id = R.id.ivUnOpenBg;
      ImageView ivUnOpenBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnOpenBg == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DialogRedpacketBinding((ConstraintLayout) rootView, gpUnOpen, ivUnOpenBg, tvAmount,
          tvTime);
    }
    // For example, if gpUnOpen and ivUnOpenBg are found but tvAmount is not, id holds
    // R.id.tvAmount, and tvTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
