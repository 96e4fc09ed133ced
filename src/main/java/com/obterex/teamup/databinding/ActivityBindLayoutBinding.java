/*
 * Gives typed access to the views of the activity_bind_layout layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which resolves each required child by id
 * in a fixed order. bind wraps the title view in a nested BaseTitleBinding and casts the six item
 * rows to ThreeSectionItemView. It only builds the holder once every view is found. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.ThreeSectionItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBindLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThreeSectionItemView cancelAccount;

  @NonNull
  public final ThreeSectionItemView facebook;

  @NonNull
  public final ThreeSectionItemView google;

  /**
   * A nested binding for the included title view, not the view itself; callers reach the title's
   * children through it.
   */
  @NonNull
  public final BaseTitleBinding layoutBaseTitle;

  @NonNull
  public final ThreeSectionItemView layoutEmail;

  @NonNull
  public final ThreeSectionItemView line;

  @NonNull
  public final ThreeSectionItemView phoneNum;

  /**
   * Private, so instances come only from bind, with every field non-null.
   */
  private ActivityBindLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThreeSectionItemView cancelAccount, @NonNull ThreeSectionItemView facebook,
      @NonNull ThreeSectionItemView google, @NonNull BaseTitleBinding layoutBaseTitle,
      @NonNull ThreeSectionItemView layoutEmail, @NonNull ThreeSectionItemView line,
      @NonNull ThreeSectionItemView phoneNum) {
    this.rootView = rootView;
    this.cancelAccount = cancelAccount;
    this.facebook = facebook;
    this.google = google;
    this.layoutBaseTitle = layoutBaseTitle;
    this.layoutEmail = layoutEmail;
    this.line = line;
    this.phoneNum = phoneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. Attaching is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id names the first missing view.
    // For example, if cancel_account, facebook and google exist but layout_base_title does not,
    // that id is reported and the later rows are never checked.
    missingId: {
      id = R.id.cancel_account;
      // Throws ClassCastException if this id carries a view that is not a ThreeSectionItemView.
      ThreeSectionItemView cancelAccount = (ThreeSectionItemView) ViewBindings.findChildViewById(rootView, id);
      if (cancelAccount == null) {
        break missingId;
      }

      id = R.id.facebook;
      ThreeSectionItemView facebook = (ThreeSectionItemView) ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.google;
      ThreeSectionItemView google = (ThreeSectionItemView) ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.layout_base_title;
      View layoutBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTitle == null) {
        break missingId;
      }
      // Runs only after the title view was found, and stores the binding that
      // BaseTitleBinding.bind returns for it.
      BaseTitleBinding binding_layoutBaseTitle = BaseTitleBinding.bind(layoutBaseTitle);

      id = R.id.layout_email;
      ThreeSectionItemView layoutEmail = (ThreeSectionItemView) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.line;
      ThreeSectionItemView line = (ThreeSectionItemView) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      ThreeSectionItemView phoneNum = (ThreeSectionItemView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ActivityBindLayoutBinding((ConstraintLayout) rootView, cancelAccount, facebook,
          google, binding_layoutBaseTitle, layoutEmail, line, phoneNum);
    }
    // Only a break reaches here; getResourceName makes the missing id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
