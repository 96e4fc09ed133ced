/*
 * Binds the fragment_cancel_account_step_input layout, whose LinearLayout root also serves as the
 * drawer field. Inside it are a btnNext text view, a userDesc EditText and two text views,
 * userDescSizeCurrent and userDescSizeTotal. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks the four children in order and throws for the first missing one, or
 * else builds the binding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCancelAccountStepInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final EditText userDesc;

  @NonNull
  public final TextView userDescSizeCurrent;

  @NonNull
  public final TextView userDescSizeTotal;

  private FragmentCancelAccountStepInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull LinearLayout drawer, @NonNull EditText userDesc,
      @NonNull TextView userDescSizeCurrent, @NonNull TextView userDescSizeTotal) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.drawer = drawer;
    this.userDesc = userDesc;
    this.userDescSizeCurrent = userDescSizeCurrent;
    this.userDescSizeTotal = userDescSizeTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelAccountStepInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelAccountStepInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; the parent, if
    // given, only shapes layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cancel_account_step_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelAccountStepInputBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // drawer is the root itself rather than a child, so drawer and getRoot() are the same
      // object. This cast runs after btn_next is found but before the other lookups, so a
      // non-LinearLayout root throws ClassCastException before user_desc is checked.
      LinearLayout drawer = (LinearLayout) rootView;

      id = R.id.user_desc;
      // Typed as EditText, so the view with id user_desc must be an EditText or a subclass of it.
      EditText userDesc = ViewBindings.findChildViewById(rootView, id);
      if (userDesc == null) {
        break missingId;
      }

      id = R.id.user_desc_size_current;
      TextView userDescSizeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (userDescSizeCurrent == null) {
        break missingId;
      }

      id = R.id.user_desc_size_total;
      TextView userDescSizeTotal = ViewBindings.findChildViewById(rootView, id);
      if (userDescSizeTotal == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout a second time here for the root field; by this point the
      // drawer cast has already succeeded, so it cannot fail.
      return new FragmentCancelAccountStepInputBinding((LinearLayout) rootView, btnNext, drawer,
          userDesc, userDescSizeCurrent, userDescSizeTotal);
    }
    // id identifies the lookup that failed; if user_desc_size_total alone is missing, the three
    // earlier lookups pass and that id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
