/*
 * Binds the item_gift_record_section_view layout, which has one text view under a ConstraintLayout
 * root. inflate creates the tree and calls bind. bind finds text_time and either returns the
 * binding or throws NullPointerException naming that ID.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftRecordSectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTime;

  private ItemGiftRecordSectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRecordSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRecordSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked, so bind always sees the layout's root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_record_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRecordSectionViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold text_time when the block is left through break.
    missingId: {
      id = R.id.text_time;
      // R.id.text_time is also looked up by ItemGiftRecordViewBinding. The search is limited to
      // this rootView's tree, so the two never pick up each other's view.
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemGiftRecordSectionViewBinding((ConstraintLayout) rootView, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
