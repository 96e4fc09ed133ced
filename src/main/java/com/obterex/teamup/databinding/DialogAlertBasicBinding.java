/*
 * Binds the dialog_alert_basic layout to typed fields: a title, scrollable content text inside a
 * content panel, positive and negative text buttons in a button row, an ignore CheckBox, and two
 * plain views used as background and holder. Both inflate overloads end in bind, which looks up
 * ten children in a fixed order. It either returns a holder with all of them set or throws, naming
 * the first id it could not find. The root ConstraintLayout is exposed twice, through getRoot and
 * as wrapperDialog.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAlertBasicBinding implements ViewBinding {
  /**
   * The same instance as wrapperDialog; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonNegative;

  @NonNull
  public final TextView buttonPositive;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout contentPanel;

  @NonNull
  public final CheckBox ignore;

  /**
   * Typed as plain View, so the layout may use any view class for this id without failing a cast.
   */
  @NonNull
  public final View layoutBg;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final TextView title;

  /**
   * Also a plain View, accepted without a cast.
   */
  @NonNull
  public final View viewHolder;

  @NonNull
  public final ConstraintLayout wrapperDialog;

  /**
   * Private; bind is its only caller and passes only non-null values.
   */
  private DialogAlertBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonNegative, @NonNull TextView buttonPositive,
      @NonNull TextView content, @NonNull RelativeLayout contentPanel, @NonNull CheckBox ignore,
      @NonNull View layoutBg, @NonNull ConstraintLayout layoutButton,
      @NonNull ScrollView layoutContent, @NonNull TextView title, @NonNull View viewHolder,
      @NonNull ConstraintLayout wrapperDialog) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.content = content;
    this.contentPanel = contentPanel;
    this.ignore = ignore;
    this.layoutBg = layoutBg;
    this.layoutButton = layoutButton;
    this.layoutContent = layoutContent;
    this.title = title;
    this.viewHolder = viewHolder;
    this.wrapperDialog = wrapperDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_ attributes become LayoutParams only
    // once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root instead of
    // parent, which bind needs, while parent still supplies LayoutParams. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_alert_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBasicBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the error path after the block reports the right one.
    int id;
    missingId: {
      // Each check breaks out at the first null, so later ids are never tried: if title and
      // view_holder are both absent, only title is named.
      id = R.id.button_negative;
      TextView buttonNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      TextView buttonPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_panel;
      RelativeLayout contentPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.ignore;
      CheckBox ignore = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ignore == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      // No cast is needed because the field's type is View.
      View layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout layoutButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ScrollView layoutContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // The root is taken as-is rather than searched among its children. This cast runs only after
      // every lookup has passed, so a root of the wrong class shows up as ClassCastException, not
      // as the missing-view message.
      ConstraintLayout wrapperDialog = (ConstraintLayout) rootView;

      return new DialogAlertBasicBinding((ConstraintLayout) rootView, buttonNegative, buttonPositive,
          content, contentPanel, ignore, layoutBg, layoutButton, layoutContent, title, viewHolder,
          wrapperDialog);
    }
    // Reached only through a break; the message ends with the full resource name of the absent
    // view, e.g. one for content_panel when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
