/*
 * Binds the views of layout_title_bar: two left and two right image slots, a right text button, a
 * title image and title text, a background view and a MsgView red dot. Unlike the other bindings
 * here, inflate puts the layout straight into a parent the caller supplies, and the binding uses
 * that parent as its root, so getRoot() returns the caller's container rather than a view created
 * from this layout. bind then requires all nine children beneath whatever root it is given.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;
import com.obterex.teamup.library.widget.MsgView;

public final class LayoutTitleBarBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever view bind received; when the binding comes
   * through inflate, that is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnRightText;

  @NonNull
  public final ImageView imgLeftFirst;

  @NonNull
  public final ImageView imgLeftSecond;

  @NonNull
  public final ImageView imgRightFirst;

  @NonNull
  public final ImageView imgRightSecond;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final MsgView viewRedDot;

  private LayoutTitleBarBinding(@NonNull View rootView, @NonNull TextView btnRightText,
      @NonNull ImageView imgLeftFirst, @NonNull ImageView imgLeftSecond,
      @NonNull ImageView imgRightFirst, @NonNull ImageView imgRightSecond,
      @NonNull ImageView imgTitle, @NonNull TextView textTitle, @NonNull View viewBackground,
      @NonNull MsgView viewRedDot) {
    this.rootView = rootView;
    this.btnRightText = btnRightText;
    this.imgLeftFirst = imgLeftFirst;
    this.imgLeftSecond = imgLeftSecond;
    this.imgRightFirst = imgRightFirst;
    this.imgRightSecond = imgRightSecond;
    this.imgTitle = imgTitle;
    this.textTitle = textTitle;
    this.viewBackground = viewBackground;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory here because the layout is attached during inflation and the parent also
    // serves as the binding root, so a null parent is rejected up front with an exception naming
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated content to the non-null
    // parent. The view it returns is ignored, and lookups run against parent instead.
    inflater.inflate(R.layout.layout_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id always holds the ID being searched. For example, if
    // img_title were missing, the first five views would be found and the thrown message would
    // name img_title.
    missingId: {
      id = R.id.btn_right_text;
      TextView btnRightText = ViewBindings.findChildViewById(rootView, id);
      if (btnRightText == null) {
        break missingId;
      }

      id = R.id.img_left_first;
      ImageView imgLeftFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftFirst == null) {
        break missingId;
      }

      id = R.id.img_left_second;
      ImageView imgLeftSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftSecond == null) {
        break missingId;
      }

      id = R.id.img_right_first;
      ImageView imgRightFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgRightFirst == null) {
        break missingId;
      }

      id = R.id.img_right_second;
      ImageView imgRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgRightSecond == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_red_dot;
      MsgView viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      // The root is passed without a cast, so any View type works as the root as long as all nine
      // children are found under it.
      return new LayoutTitleBarBinding(rootView, btnRightText, imgLeftFirst, imgLeftSecond,
          imgRightFirst, imgRightSecond, imgTitle, textTitle, viewBackground, viewRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
