/*
 * Binds the dialog_bottom_diamond_payment_layout to typed fields: a close image, a confirm text,
 * two further texts, a label, and a CheckBox with its own ConstraintLayout row. inflate builds the
 * view tree and hands it to bind. bind looks up seven children in order and either returns a
 * holder with every field set or throws, naming the first missing id. All fields are final, so one
 * holder always refers to one inflated tree.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBottomDiamondPaymentLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView niceePayment1;

  @NonNull
  public final TextView niceePayment2;

  @NonNull
  public final CheckBox selectNiceeCheck;

  /**
   * A ConstraintLayout separate from the CheckBox, so code can act on the whole row as well as on
   * the box.
   */
  @NonNull
  public final ConstraintLayout selectNiceeCheckLayout;

  @NonNull
  public final TextView skillSelectLabel;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private DialogBottomDiamondPaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull ImageView imgClose, @NonNull TextView niceePayment1,
      @NonNull TextView niceePayment2, @NonNull CheckBox selectNiceeCheck,
      @NonNull ConstraintLayout selectNiceeCheckLayout, @NonNull TextView skillSelectLabel) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.imgClose = imgClose;
    this.niceePayment1 = niceePayment1;
    this.niceePayment2 = niceePayment2;
    this.selectNiceeCheck = selectNiceeCheck;
    this.selectNiceeCheckLayout = selectNiceeCheckLayout;
    this.skillSelectLabel = skillSelectLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDiamondPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes yield no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDiamondPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root instead of parent; the root
    // is then added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_diamond_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDiamondPaymentLayoutBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up so the error after the block can name it.
    int id;
    missingId: {
      // The chain stops at the first null, so if both confirm and nicee_payment_2 are absent, the
      // message names confirm only.
      id = R.id.confirm;
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.nicee_payment_1;
      TextView niceePayment1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (niceePayment1 == null) {
        break missingId;
      }

      id = R.id.nicee_payment_2;
      TextView niceePayment2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (niceePayment2 == null) {
        break missingId;
      }

      id = R.id.select_nicee_check;
      CheckBox selectNiceeCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectNiceeCheck == null) {
        break missingId;
      }

      // Must be a ConstraintLayout; a view of another class under this id fails the cast with
      // ClassCastException instead of the missing-view error.
      id = R.id.select_nicee_check_layout;
      ConstraintLayout selectNiceeCheckLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectNiceeCheckLayout == null) {
        break missingId;
      }

      id = R.id.skillSelectLabel;
      TextView skillSelectLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillSelectLabel == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout fails at this point.
      return new DialogBottomDiamondPaymentLayoutBinding((ConstraintLayout) rootView, confirm,
          imgClose, niceePayment1, niceePayment2, selectNiceeCheck, selectNiceeCheckLayout,
          skillSelectLabel);
    }
    // Reached only through a break; getResourceName gives the full name of the missing id, which
    // ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
