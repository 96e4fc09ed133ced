/*
 * Wraps the adapter_search_record_footer_view resource, whose only exposed part is its
 * LinearLayout root, because it binds no child views. inflate creates the view and passes it to
 * bind, which only checks it and wraps it.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterSearchRecordFooterViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdapterSearchRecordFooterViewBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterSearchRecordFooterViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterSearchRecordFooterViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_record_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterSearchRecordFooterViewBinding bind(View rootView) {
    // With no child ids to look up, a null root is the one failure checked explicitly, and it is
    // reported under the name rootView rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new AdapterSearchRecordFooterViewBinding((LinearLayout) rootView);
  }
}
