/*
 * Binds the fragment_schema_debug_item layout: a LinearLayout root with a RecyclerView and a
 * TextView, both of which bind requires. Instances come only from bind, reached directly or
 * through inflate, so both public fields are always non-null.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSchemaDebugItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textTip;

  private FragmentSchemaDebugItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchemaDebugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemaDebugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout params. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_schema_debug_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemaDebugItemBinding bind(@NonNull View rootView) {
    int id;
    // recycler is looked up before text_tip. id keeps whichever lookup failed first, so the error
    // names that one.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout fails this cast with ClassCastException.
      return new FragmentSchemaDebugItemBinding((LinearLayout) rootView, recycler, textTip);
    }
    // The failing ID's resource name, for example one ending in id/text_tip, becomes part of the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
