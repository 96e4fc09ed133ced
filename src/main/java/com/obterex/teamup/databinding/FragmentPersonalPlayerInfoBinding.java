/*
 * Maps the fragment_personal_player_info layout, whose root is a NestedScrollView, exposing a
 * FlowTagsLayout and two TextViews. inflate builds the tree unattached and passes it to bind. bind
 * checks layout_gift, text_gift_wall and text_rank in that order and throws on the first absent
 * one.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.FlowTagsLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPersonalPlayerInfoBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands back the scroll container without a cast at the
   * call site.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlowTagsLayout layoutGift;

  @NonNull
  public final TextView textGiftWall;

  @NonNull
  public final TextView textRank;

  private FragmentPersonalPlayerInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull FlowTagsLayout layoutGift, @NonNull TextView textGiftWall,
      @NonNull TextView textRank) {
    this.rootView = rootView;
    this.layoutGift = layoutGift;
    this.textGiftWall = textGiftWall;
    this.textRank = textRank;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the root detached; the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_personal_player_info, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalPlayerInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // If only text_rank is missing, the first two lookups succeed and the block is left at the
    // third, so the message names text_rank.
    missingId: {
      id = R.id.layout_gift;
      FlowTagsLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.text_gift_wall;
      TextView textGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (textGiftWall == null) {
        break missingId;
      }

      id = R.id.text_rank;
      TextView textRank = ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentPersonalPlayerInfoBinding((NestedScrollView) rootView, layoutGift,
          textGiftWall, textRank);
    }
    // The resource name resolves to the full form, e.g. "com.obterex.teamup:id/text_rank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
