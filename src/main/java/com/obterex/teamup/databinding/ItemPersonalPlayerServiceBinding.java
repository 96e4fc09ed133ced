/*
 * Inflates or wraps the item_personal_player_service layout: a ConstraintLayout root holding a
 * TextView named btnPlaceOrder, an ImageView, an SvgRatingBar and four more TextViews. Both
 * inflate overloads call bind, which resolves each child and passes it to the private constructor.
 * layoutPlayerService is not looked up as a child; bind assigns it the root, so it and getRoot()
 * return the same object. A missing or wrongly typed child makes bind throw, so callers never get
 * a partly filled binding.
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
import com.obterex.teamup.widget.SvgRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPersonalPlayerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPlaceOrder;

  @NonNull
  public final ImageView imgCover;

  /**
   * The same instance as rootView; it is exposed under this name in addition to getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutPlayerService;

  @NonNull
  public final SvgRatingBar layoutStar;

  @NonNull
  public final TextView textGameName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textUnitPrice;

  private ItemPersonalPlayerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPlaceOrder, @NonNull ImageView imgCover,
      @NonNull ConstraintLayout layoutPlayerService, @NonNull SvgRatingBar layoutStar,
      @NonNull TextView textGameName, @NonNull TextView textPrice, @NonNull TextView textRating,
      @NonNull TextView textUnitPrice) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.imgCover = imgCover;
    this.layoutPlayerService = layoutPlayerService;
    this.layoutStar = layoutStar;
    this.textGameName = textGameName;
    this.textPrice = textPrice;
    this.textRating = textRating;
    this.textUnitPrice = textUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalPlayerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalPlayerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root matching layout params,
    // and the addView call below attaches it only on request. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_personal_player_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalPlayerServiceBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. The
    // order of steps decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.btn_place_order;
      TextView btnPlaceOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // Taken from the root, so this step cannot break out. id keeps its previous value until the
      // next lookup assigns it.
      ConstraintLayout layoutPlayerService = (ConstraintLayout) rootView;

      id = R.id.layout_star;
      SvgRatingBar layoutStar = (SvgRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.text_game_name;
      TextView textGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGameName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.text_unit_price;
      TextView textUnitPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUnitPrice == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object as
      // layoutPlayerService.
      return new ItemPersonalPlayerServiceBinding((ConstraintLayout) rootView, btnPlaceOrder,
          imgCover, layoutPlayerService, layoutStar, textGameName, textPrice, textRating,
          textUnitPrice);
    }
    // Converts the id into its resource name for the message; the failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
