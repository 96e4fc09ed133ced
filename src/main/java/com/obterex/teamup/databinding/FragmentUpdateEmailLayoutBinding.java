/*
 * Binds the fragment_update_email_layout views: a LinearLayout root with an ImageView, the
 * emailInput EditText, a plain View and two TextViews, all required. Instances come only from
 * bind, reached directly or through either inflate overload, so every public field is non-null.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUpdateEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText emailInput;

  /**
   * Typed as plain View, so a view of any class with the inputLine ID satisfies the lookup.
   */
  @NonNull
  public final View inputLine;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView tip;

  private FragmentUpdateEmailLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull EditText emailInput, @NonNull View inputLine, @NonNull TextView next,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.clear = clear;
    this.emailInput = emailInput;
    this.inputLine = inputLine;
    this.next = next;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching, when asked, uses addView and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateEmailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clear, emailInput, inputLine, next, tip. The ID is recorded before each one, so
    // the first failure is the one reported.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.inputLine;
      View inputLine = ViewBindings.findChildViewById(rootView, id);
      if (inputLine == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new FragmentUpdateEmailLayoutBinding((LinearLayout) rootView, clear, emailInput,
          inputLine, next, tip);
    }
    // The failed ID's full resource name, for instance one ending in id/emailInput, is put into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
