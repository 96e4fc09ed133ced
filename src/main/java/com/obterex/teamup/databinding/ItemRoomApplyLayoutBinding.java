/*
 * Binds the room apply item layout: inflate builds R.layout.item_room_apply_layout, optionally
 * attaches it, and bind resolves six required children by ID under a ConstraintLayout root: a
 * level image, an oval picture, name and number texts, and agree and refuse texts. The private
 * constructor is called only from bind, so the public fields are non-null whenever a binding
 * exists.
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
import com.obterex.teamup.widget.OvalImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoomApplyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Typed as OvalImageView, so bind's cast requires the layout to declare that view class under
   * ivPicture.
   */
  @NonNull
  public final OvalImageView ivPicture;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRefuse;

  private ItemRoomApplyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevel, @NonNull OvalImageView ivPicture, @NonNull TextView tvAgree,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivPicture = ivPicture;
    this.tvAgree = tvAgree;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the view is added by addView afterwards,
   * so parent must then be non-null.
   */
  @NonNull
  public static ItemRoomApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the six IDs in the order ivLevel, ivPicture, tvAgree, tvName, tvNum, tvRefuse; a null
   * result breaks out with id set to that entry, and the later IDs are not looked up.
   */
  @NonNull
  public static ItemRoomApplyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLevel;
      ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      OvalImageView ivPicture = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      return new ItemRoomApplyLayoutBinding((ConstraintLayout) rootView, ivLevel, ivPicture, tvAgree,
          tvName, tvNum, tvRefuse);
    }
    // If, for example, tvAgree is absent, the first two lookups succeed, id is R.id.tvAgree when
    // the break happens, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
