/*
 * Binds the skill selection dialog layout to typed fields: a close image, a MaxHeightRecyclerView
 * list and a label. inflate builds the tree and passes it to bind, which looks up the three ids
 * below the root and builds the binding only when all three are present.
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

import com.obterex.teamup.R;
import com.obterex.teamup.widget.MaxHeightRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSkillSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MaxHeightRecyclerView skillList;

  @NonNull
  public final TextView skillSelectLabel;

  private DialogSkillSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull MaxHeightRecyclerView skillList,
      @NonNull TextView skillSelectLabel) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.skillList = skillList;
    this.skillSelectLabel = skillSelectLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens here through addView, not through the inflater, so bind always receives
    // the inflated root; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_skill_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null: if img_close exists but skillList does not, id is
      // R.id.skillList at the break and skillSelectLabel is never searched.
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.skillList;
      // The view with this id must be a MaxHeightRecyclerView; a view of any other type throws
      // ClassCastException here before the null check is reached.
      MaxHeightRecyclerView skillList =
          (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (skillList == null) {
        break missingId;
      }

      id = R.id.skillSelectLabel;
      TextView skillSelectLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillSelectLabel == null) {
        break missingId;
      }

      return new DialogSkillSelectLayoutBinding((ConstraintLayout) rootView, imgClose, skillList,
          skillSelectLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
