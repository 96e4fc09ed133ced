/*
 * Inflates the photo verification rules dialog layout and binds 12 required descendants, plus the
 * root ConstraintLayout, into final fields: clRoot, close, four index texts, four item texts, a
 * plain View named line, and name. inflate hands the new tree to bind. bind checks the ids in a
 * fixed order and throws a NullPointerException with the resource name of the first one absent.
 * Only when all 12 exist does it call the private constructor, so instances never carry a null
 * view.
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

public final class DialogPersonalPhotoVerificationRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView close;

  /**
   * index1 to index4 and item1 to item4 are separate fields, not a collection. Code that updates
   * all four of either group must touch each field by name.
   */
  @NonNull
  public final TextView index1;

  @NonNull
  public final TextView index2;

  @NonNull
  public final TextView index3;

  @NonNull
  public final TextView index4;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4;

  /**
   * line is declared as a plain View, so bind accepts any view class under R.id.line without a
   * ClassCastException. Callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  /**
   * Eight parameters share the TextView type, so a reordering here or in bind's call would compile
   * while silently wiring, say, index2 to item2's view.
   */
  private DialogPersonalPhotoVerificationRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView close, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView item1, @NonNull TextView item2, @NonNull TextView item3,
      @NonNull TextView item4, @NonNull View line, @NonNull TextView name) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.close = close;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalPhotoVerificationRuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container LayoutParams are generated, and the caller must attach
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalPhotoVerificationRuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the returned view is the layout root rather than parent. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_personal_photo_verification_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalPhotoVerificationRuleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      // Order matters only for which id is reported. If item1 and name were both absent, the loop
      // breaks at item1 after six successful lookups, and name is never tried.
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Each lookup returns null for an absent id, and also when rootView is not a ViewGroup. In
      // that second case the very first lookup, clRoot, ends the block.
      id = R.id.index1;
      TextView index1 = ViewBindings.findChildViewById(rootView, id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index2;
      TextView index2 = ViewBindings.findChildViewById(rootView, id);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.index3;
      TextView index3 = ViewBindings.findChildViewById(rootView, id);
      if (index3 == null) {
        break missingId;
      }

      id = R.id.index4;
      TextView index4 = ViewBindings.findChildViewById(rootView, id);
      if (index4 == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      TextView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top-level element must be a
      // ConstraintLayout or this throws ClassCastException.
      return new DialogPersonalPhotoVerificationRuleBinding((ConstraintLayout) rootView, clRoot,
          close, index1, index2, index3, index4, item1, item2, item3, item4, line, name);
    }
    // getResourceName gives the package:type/entry form, so a missing item1 yields a message
    // ending in id/item1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
