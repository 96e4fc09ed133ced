/*
 * Binds the on-phone screen layout, a ConstraintLayout root with nineteen required children: image
 * views, text labels, a button, a video container, two RecyclerViews, a NestedScrollView and the
 * ConstraintLayout helpers Guideline and Barrier. Both inflate overloads pass the root to bind.
 * bind resolves the children one by one in a fixed order, casts each to its declared type and
 * passes them all to the private constructor. A single missing child aborts the whole bind with an
 * exception naming that ID, so an instance exists only when every field is set.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView closeButton;

  /**
   * A FrameLayout that is only looked up by ID; nothing here adds content to it.
   */
  @NonNull
  public final FrameLayout flVideoPlayer;

  @NonNull
  public final ImageView game;

  @NonNull
  public final ImageView gift;

  /**
   * One of two RecyclerViews; this binding sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView giftRecyclerView;

  /**
   * Guideline and the two Barrier fields are ConstraintLayout helpers, yet bind treats them as
   * required like any visible child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Barrier leftBarrier;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final Button publicButton;

  @NonNull
  public final Barrier rightBarrier;

  /**
   * Typed NestedScrollView; a plain ScrollView with this ID would fail the cast in bind.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final ImageView speaker;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips2;

  /**
   * Last in lookup order, so its absence is reported only when all eighteen earlier views exist.
   */
  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentOnPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowUp,
      @NonNull ImageView clock, @NonNull ImageView closeButton,
      @NonNull FrameLayout flVideoPlayer, @NonNull ImageView game, @NonNull ImageView gift,
      @NonNull RecyclerView giftRecyclerView, @NonNull Guideline guideline,
      @NonNull Barrier leftBarrier, @NonNull ImageView mic, @NonNull Button publicButton,
      @NonNull Barrier rightBarrier, @NonNull NestedScrollView scrollContent,
      @NonNull ImageView speaker, @NonNull TextView times, @NonNull TextView tip4,
      @NonNull TextView tips, @NonNull TextView tips2, @NonNull RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.clock = clock;
    this.closeButton = closeButton;
    this.flVideoPlayer = flVideoPlayer;
    this.game = game;
    this.gift = gift;
    this.giftRecyclerView = giftRecyclerView;
    this.guideline = guideline;
    this.leftBarrier = leftBarrier;
    this.mic = mic;
    this.publicButton = publicButton;
    this.rightBarrier = rightBarrier;
    this.scrollContent = scrollContent;
    this.speaker = speaker;
    this.times = times;
    this.tip4 = tip4;
    this.tips = tips;
    this.tips2 = tips2;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its input; for inflate callers this is
    // the newly inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentOnPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_on_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just searched,
    // skipping the constructor call.
    missingId: {
      id = R.id.arrow_up;
      ImageView arrowUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flVideoPlayer;
      FrameLayout flVideoPlayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVideoPlayer == null) {
        break missingId;
      }

      id = R.id.game;
      ImageView game = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gift_recycler_view;
      RecyclerView giftRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline draws nothing, but if the layout lacks this ID the whole bind still fails.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.leftBarrier;
      Barrier leftBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.public_button;
      // Cast to Button; an ImageButton or any other non-Button view with this ID throws
      // ClassCastException.
      Button publicButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (publicButton == null) {
        break missingId;
      }

      id = R.id.rightBarrier;
      Barrier rightBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.speaker;
      ImageView speaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.tip4;
      TextView tip4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.users_recycler_view;
      RecyclerView usersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; two swapped ImageViews or
      // TextViews here would still compile but fill the wrong fields.
      return new FragmentOnPhoneBinding((ConstraintLayout) rootView, arrowUp, clock, closeButton,
          flVideoPlayer, game, gift, giftRecyclerView, guideline, leftBarrier, mic, publicButton,
          rightBarrier, scrollContent, speaker, times, tip4, tips, tips2, usersRecyclerView);
    }
    // Example: if tips2 is missing, every lookup up to tips succeeded, id equals R.id.tips2, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
