/*
 * Binds the alchemy gift item layout to typed fields for its count text and two images; its
 * ConstraintLayout root doubles as the alchemyGiftBox field. inflate builds the view tree and
 * passes it to bind. bind looks up each child by id and either returns a fully populated binding
 * or throws naming the missing id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlchemyGiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alchemyGiftBox;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final ImageView giftTag;

  private LayoutAlchemyGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alchemyGiftBox, @NonNull TextView count, @NonNull ImageView gift,
      @NonNull ImageView giftTag) {
    this.rootView = rootView;
    this.alchemyGiftBox = alchemyGiftBox;
    this.count = count;
    this.gift = gift;
    this.giftTag = giftTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlchemyGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlchemyGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below only when
    // attachToParent is true, so true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_alchemy_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlchemyGiftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it needs no null check. No id is set for
      // this step because it can only fail by the cast.
      ConstraintLayout alchemyGiftBox = (ConstraintLayout) rootView;

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gift_tag;
      ImageView giftTag = ViewBindings.findChildViewById(rootView, id);
      if (giftTag == null) {
        break missingId;
      }

      // Reaching this return means all three lookups found a view; rootView and alchemyGiftBox are
      // the same object.
      return new LayoutAlchemyGiftItemBinding((ConstraintLayout) rootView, alchemyGiftBox, count,
          gift, giftTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
