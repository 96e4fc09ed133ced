/*
 * Binds the dialog_redpacket_list layout, whose only required child is the red packet RecyclerView
 * under a ConstraintLayout root. Both inflate methods lead to bind, which throws if that list is
 * missing.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRedpacketListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRedPacket;

  private DialogRedpacketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRedPacket) {
    this.rootView = rootView;
    this.rvRedPacket = rvRedPacket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedpacketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedpacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; with attachToParent true, it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.dialog_redpacket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedpacketListBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block, because the id to report is already known
    // and the failure is thrown in place.
    int id = R.id.rvRedPacket;
    RecyclerView rvRedPacket = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (rvRedPacket == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout root and throws ClassCastException for any other type.
    return new DialogRedpacketListBinding((ConstraintLayout) rootView, rvRedPacket);
  }
}
