/*
 * Connects the debug options layout to typed fields. inflate loads the layout and passes its root
 * to bind, which resolves fourteen child views by id in the order the fields are declared and
 * builds the object through the private constructor. The views are six RadioButtons, one
 * RadioGroup, one EditText and six TextViews. A missing id stops bind with an exception, so an
 * instance it returns has every field set; the root must be a LinearLayout.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond final view references fixed at construction.
 */
public final class FragmentDebugOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each RadioButton is found by id from the root rather than through layoutDialog, so bind does
   * not depend on where the buttons sit in the hierarchy.
   */
  @NonNull
  public final RadioButton btnHorizontalAction;

  @NonNull
  public final RadioButton btnHorizontalCancel;

  @NonNull
  public final RadioButton btnSingle;

  @NonNull
  public final RadioButton btnSingleNoTitle;

  @NonNull
  public final RadioButton btnVerticalAction;

  @NonNull
  public final RadioButton btnVerticalCancel;

  @NonNull
  public final EditText editPackageName;

  /**
   * Typed RadioGroup, so callers can read the checked button id or register a checked-change
   * listener on it without casting.
   */
  @NonNull
  public final RadioGroup layoutDialog;

  @NonNull
  public final TextView openApp;

  @NonNull
  public final TextView textCommentDialog;

  @NonNull
  public final TextView textEchat;

  @NonNull
  public final TextView textJp;

  @NonNull
  public final TextView textRecommendGame;

  @NonNull
  public final TextView textTw;

  /**
   * Parameter order mirrors the call at the end of bind; six RadioButton and six TextView
   * parameters share types, so a reordering would compile and silently swap fields.
   */
  private FragmentDebugOtherBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnHorizontalAction, @NonNull RadioButton btnHorizontalCancel,
      @NonNull RadioButton btnSingle, @NonNull RadioButton btnSingleNoTitle,
      @NonNull RadioButton btnVerticalAction, @NonNull RadioButton btnVerticalCancel,
      @NonNull EditText editPackageName, @NonNull RadioGroup layoutDialog,
      @NonNull TextView openApp, @NonNull TextView textCommentDialog, @NonNull TextView textEchat,
      @NonNull TextView textJp, @NonNull TextView textRecommendGame, @NonNull TextView textTw) {
    this.rootView = rootView;
    this.btnHorizontalAction = btnHorizontalAction;
    this.btnHorizontalCancel = btnHorizontalCancel;
    this.btnSingle = btnSingle;
    this.btnSingleNoTitle = btnSingleNoTitle;
    this.btnVerticalAction = btnVerticalAction;
    this.btnVerticalCancel = btnVerticalCancel;
    this.editPackageName = editPackageName;
    this.layoutDialog = layoutDialog;
    this.openApp = openApp;
    this.textCommentDialog = textCommentDialog;
    this.textEchat = textEchat;
    this.textJp = textJp;
    this.textRecommendGame = textRecommendGame;
    this.textTw = textTw;
  }

  /**
   * Returns the same LinearLayout the instance was built with, typed narrowly so no cast is
   * needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create layout params; attach stays false so the
    // returned view is this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_debug_other, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugOtherBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which id failed.
    int id;
    // Breaking out of this block is the only way to reach the throw; success returns from inside
    // it.
    missingId: {
      id = R.id.btn_horizontal_action;
      // A null result means no descendant of the root carries this id.
      RadioButton btnHorizontalAction = ViewBindings.findChildViewById(rootView, id);
      if (btnHorizontalAction == null) {
        break missingId;
      }

      id = R.id.btn_horizontal_cancel;
      RadioButton btnHorizontalCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnHorizontalCancel == null) {
        break missingId;
      }

      id = R.id.btn_single;
      RadioButton btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.btn_single_no_title;
      RadioButton btnSingleNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleNoTitle == null) {
        break missingId;
      }

      id = R.id.btn_vertical_action;
      RadioButton btnVerticalAction = ViewBindings.findChildViewById(rootView, id);
      if (btnVerticalAction == null) {
        break missingId;
      }

      id = R.id.btn_vertical_cancel;
      RadioButton btnVerticalCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnVerticalCancel == null) {
        break missingId;
      }

      id = R.id.edit_package_name;
      EditText editPackageName = ViewBindings.findChildViewById(rootView, id);
      if (editPackageName == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      RadioGroup layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.open_app;
      TextView openApp = ViewBindings.findChildViewById(rootView, id);
      if (openApp == null) {
        break missingId;
      }

      id = R.id.text_comment_dialog;
      TextView textCommentDialog = ViewBindings.findChildViewById(rootView, id);
      if (textCommentDialog == null) {
        break missingId;
      }

      id = R.id.text_echat;
      TextView textEchat = ViewBindings.findChildViewById(rootView, id);
      if (textEchat == null) {
        break missingId;
      }

      id = R.id.text_jp;
      TextView textJp = ViewBindings.findChildViewById(rootView, id);
      if (textJp == null) {
        break missingId;
      }

      id = R.id.text_recommend_game;
      TextView textRecommendGame = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendGame == null) {
        break missingId;
      }

      id = R.id.text_tw;
      TextView textTw = ViewBindings.findChildViewById(rootView, id);
      if (textTw == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentDebugOtherBinding((LinearLayout) rootView, btnHorizontalAction,
          btnHorizontalCancel, btnSingle, btnSingleNoTitle, btnVerticalAction, btnVerticalCancel,
          editPackageName, layoutDialog, openApp, textCommentDialog, textEchat, textJp,
          textRecommendGame, textTw);
    }
    // Example: if layout_dialog is the only absent view, the six RadioButtons and
    // edit_package_name resolve, the eighth lookup breaks out, and the message names
    // layout_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
