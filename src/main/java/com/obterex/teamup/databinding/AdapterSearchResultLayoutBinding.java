/*
 * Binds the adapter_search_result_layout resource: a ConstraintLayout root and ten exposed views,
 * including the app's HomeAudioPlayBtn and SvgRatingBar widgets. inflate creates the tree and
 * delegates to bind. bind finds nine of the views by id under the root and takes the tenth,
 * layoutPlayer, from the root itself. A missing child ends in an exception naming its id, so a
 * returned binding has no null fields.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.module.home.view.HomeAudioPlayBtn;
import com.obterex.teamup.widget.SvgRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterSearchResultLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final HomeAudioPlayBtn audioPlay;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * for it. getRoot and layoutPlayer therefore return one instance.
   */
  public final ConstraintLayout layoutPlayer;

  public final LinearLayout layoutPrice;

  public final SvgRatingBar layoutStar;

  public final TextView nickName;

  public final TextView originPrice;

  public final ImageView portrait;

  public final TextView price;

  public final TextView textOnlineStatus;

  public final TextView textRating;

  private AdapterSearchResultLayoutBinding(ConstraintLayout rootView,
      HomeAudioPlayBtn audioPlay, ConstraintLayout layoutPlayer,
      LinearLayout layoutPrice, SvgRatingBar layoutStar,
      TextView nickName, TextView originPrice, ImageView portrait,
      TextView price, TextView textOnlineStatus, TextView textRating) {
    this.rootView = rootView;
    this.audioPlay = audioPlay;
    this.layoutPlayer = layoutPlayer;
    this.layoutPrice = layoutPrice;
    this.layoutStar = layoutStar;
    this.nickName = nickName;
    this.originPrice = originPrice;
    this.portrait = portrait;
    this.price = price;
    this.textOnlineStatus = textOnlineStatus;
    this.textRating = textRating;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterSearchResultLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterSearchResultLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create matching LayoutParams. Attachment happens solely through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterSearchResultLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.audioPlay;
      // The element with id audioPlay must be a HomeAudioPlayBtn or a subclass, or this cast
      // throws ClassCastException.
      HomeAudioPlayBtn audioPlay = (HomeAudioPlayBtn) ViewBindings.findChildViewById(rootView, id);
      if (audioPlay == null) {
        break missingId;
      }

      // The root itself is the player layout.
      ConstraintLayout layoutPlayer = (ConstraintLayout) rootView;

      // findChildViewById only searches below the root, so the player layout, being the root, was
      // taken directly above. It has no missing-id check and can never cause the exception, and
      // the checks resume here.
      id = R.id.layout_price;
      LinearLayout layoutPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_star;
      // The layout_star element must be the app's SvgRatingBar for this cast to succeed.
      SvgRatingBar layoutStar = (SvgRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.originPrice;
      TextView originPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.text_online_status;
      TextView textOnlineStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOnlineStatus == null) {
        break missingId;
      }

      // This is the last of the nine lookups. For example, if text_rating alone is absent, every
      // earlier check passes and the message ends with package:id/text_rating.
      id = R.id.text_rating;
      TextView textRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout both for layoutPlayer and here, so both fields hold
      // the same instance.
      return new AdapterSearchResultLayoutBinding((ConstraintLayout) rootView, audioPlay,
          layoutPlayer, layoutPrice, layoutStar, nickName, originPrice, portrait, price,
          textOnlineStatus, textRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
