/*
 * Binds a dialog list item whose LinearLayout root holds a single TextView looked up by the
 * tv_skillName id. The inflate overloads create the layout and defer to bind, which throws a
 * NullPointerException naming that id when the child is absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvSkillName;

  private ItemDialogTextBinding(LinearLayout rootView, TextView tvSkillName) {
    this.rootView = rootView;
    this.tvSkillName = tvSkillName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDialogTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDialogTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; addView below does the attaching, and
    // it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDialogTextBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_skillName;
      TextView tvSkillName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root that is not a
      // LinearLayout.
      return new ItemDialogTextBinding((LinearLayout) rootView, tvSkillName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
