/*
 * Wraps the personal_item_layout tree, rooted at a ConstraintLayout, holding two image views and
 * two text views in final fields. inflate builds the tree, may add it to a parent, and passes the
 * root to bind, which looks the ids up in order and throws naming the first missing one.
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

public final class PersonalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named button but declared as an ImageView, and bind casts the lookup to ImageView to match.
   */
  @NonNull
  public final ImageView button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView valueText;

  private PersonalItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView button,
      @NonNull ImageView icon, @NonNull TextView itemName, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.itemName = itemName;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true parent must be non-null, or addView throws; parent is otherwise used
   * only to size layout params for the root.
   */
  @NonNull
  public static PersonalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is button, icon, item_name, value_text; when several are absent, the exception
   * names only the first of these.
   */
  @NonNull
  public static PersonalItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      ImageView button = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Layout ids are snake_case and fields camelCase, so item_name feeds itemName and value_text
      // feeds valueText.
      id = R.id.item_name;
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The final cast requires the given root to be a ConstraintLayout, or this throws
      // ClassCastException.
      return new PersonalItemLayoutBinding((ConstraintLayout) rootView, button, icon, itemName,
          valueText);
    }
    // Resolves the int id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
