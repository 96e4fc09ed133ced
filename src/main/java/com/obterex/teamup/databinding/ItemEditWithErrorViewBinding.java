/*
 * Binds a merge-style layout: an EditText, a right-hand icon, an error tip TextView and a divider
 * View that are inflated straight into a caller-supplied parent. Unlike the other bindings there
 * is no parentless inflate, and the parent itself becomes the root, so getRoot returns the
 * container passed in rather than a view created here. bind checks the four ids in order and
 * reports the first one missing.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEditWithErrorViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the views were inflated into.
   */
  private final View rootView;

  public final EditText editTextValue;

  public final ImageView imgRightIcon;

  public final TextView textErrorTip;

  public final View viewLine;

  private ItemEditWithErrorViewBinding(View rootView, EditText editTextValue,
      ImageView imgRightIcon, TextView textErrorTip, View viewLine) {
    this.rootView = rootView;
    this.editTextValue = editTextValue;
    this.imgRightIcon = imgRightIcon;
    this.textErrorTip = textErrorTip;
    this.viewLine = viewLine;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemEditWithErrorViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected up front, since the layout's views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is run on parent to
    // find them.
    inflater.inflate(R.layout.item_edit_with_error_view, parent);
    return bind(parent);
  }

  public static ItemEditWithErrorViewBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.edit_text_value;
      EditText editTextValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextValue == null) {
        break missingId;
      }

      id = R.id.img_right_icon;
      ImageView imgRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRightIcon == null) {
        break missingId;
      }

      id = R.id.text_error_tip;
      TextView textErrorTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textErrorTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemEditWithErrorViewBinding(rootView, editTextValue, imgRightIcon, textErrorTip,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
