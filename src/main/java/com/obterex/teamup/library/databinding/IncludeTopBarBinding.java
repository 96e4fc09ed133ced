/*
 * Binds the include_top_bar layout, a RelativeLayout root holding an ImageView, an
 * AppCompatImageView, a Button and a TextView, to four final fields. inflate builds the tree,
 * optionally attaches it, and calls bind. bind is the only caller of the private constructor and
 * constructs only when all four children are found; otherwise it throws NullPointerException
 * naming the first missing ID.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as AppCompatImageView, so the cast in bind requires the view with ID btn_del to be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView btnDel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvDes;

  private IncludeTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatImageView btnDel, @NonNull Button btnOk, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDel = btnDel;
    this.btnOk = btnOk;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's own top view rather than parent; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.include_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, falls through to report its ID.
    int id;
    // Example: with btn_ok absent, btn_back and btn_del resolve, id becomes R.id.btn_ok, the break
    // skips tv_des, and the message names btn_ok.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_del;
      AppCompatImageView btnDel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; throws ClassCastException if the root is not a
      // RelativeLayout.
      return new IncludeTopBarBinding((RelativeLayout) rootView, btnBack, btnDel, btnOk, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
