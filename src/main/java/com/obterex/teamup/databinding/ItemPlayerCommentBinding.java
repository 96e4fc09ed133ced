/*
 * Inflates or wraps the item_player_comment layout: a ConstraintLayout root with an ImageView, an
 * SvgRatingBar and four TextViews. Both inflate overloads call bind, which finds each of the six
 * children by id in a fixed order and then calls the private constructor. Any missing child makes
 * bind throw, naming that child, so a returned binding always has non-null references. The
 * references cannot be reassigned after construction.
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

public final class ItemPlayerCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * A project widget type from com.obterex.teamup.widget; the view found under layout_star is cast
   * to it, so a view of another class fails with ClassCastException.
   */
  @NonNull
  public final SvgRatingBar layoutStar;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textGameName;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  private ItemPlayerCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull SvgRatingBar layoutStar,
      @NonNull TextView textContent, @NonNull TextView textGameName, @NonNull TextView textName,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutStar = layoutStar;
    this.textContent = textContent;
    this.textGameName = textGameName;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached during inflation; addView
    // attaches it only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerCommentBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id.
    int id;
    // Setting id before each lookup lets the code after the block report exactly which view was
    // absent. Lookups stop at the first null, in the order written.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layout_star;
      SvgRatingBar layoutStar = (SvgRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_game_name;
      TextView textGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGameName == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must itself be a ConstraintLayout or
      // this cast throws.
      return new ItemPlayerCommentBinding((ConstraintLayout) rootView, imgAvatar, layoutStar,
          textContent, textGameName, textName, textTime);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
