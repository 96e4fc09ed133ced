/*
 * Binds the selection_activity layout: a LinearLayout root with a radio group for the content
 * list, an edit text and a title bar component. inflate builds the tree and forwards it to bind.
 * bind resolves the three children in field order and builds the holder only once all of them are
 * found. Otherwise it throws with the resource name of the first missing id.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.TitleBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectionActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadioGroup contentListRg;

  public final EditText editContentEt;

  /**
   * Because the field is typed as TitleBarLayout, the view with the edit_title_bar id must be that
   * class or a subclass. Any other type makes the assignment from findChildViewById in bind throw
   * ClassCastException.
   */
  public final TitleBarLayout editTitleBar;

  private SelectionActivityBinding(LinearLayout rootView, RadioGroup contentListRg,
      EditText editContentEt, TitleBarLayout editTitleBar) {
    this.rootView = rootView;
    this.contentListRg = contentListRg;
    this.editContentEt = editContentEt;
    this.editTitleBar = editTitleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SelectionActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a parent, since addView is called on it
   * directly.
   */
  public static SelectionActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.selection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectionActivityBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.content_list_rg;
      RadioGroup contentListRg = ViewBindings.findChildViewById(rootView, id);
      if (contentListRg == null) {
        break missingId;
      }

      // Reached only after content_list_rg was found. id now switches to edit_content_et, so a
      // missing edit text is reported under its own name.
      id = R.id.edit_content_et;
      EditText editContentEt = ViewBindings.findChildViewById(rootView, id);
      if (editContentEt == null) {
        break missingId;
      }

      id = R.id.edit_title_bar;
      TitleBarLayout editTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (editTitleBar == null) {
        break missingId;
      }

      return new SelectionActivityBinding((LinearLayout) rootView, contentListRg, editContentEt,
          editTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
