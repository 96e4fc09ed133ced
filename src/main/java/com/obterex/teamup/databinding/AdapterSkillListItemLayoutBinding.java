/*
 * Binds the adapter_skill_list_item_layout resource: a ConstraintLayout root holding a free text,
 * a selection icon, a skill icon and a skill-name text. Both inflate overloads funnel into bind.
 * bind resolves the four children in a fixed order and throws, naming the first id it cannot find,
 * or else returns a binding with every field set.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterSkillListItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView free;

  public final ImageView iconSelected;

  public final ImageView skillIcon;

  public final TextView skillName;

  private AdapterSkillListItemLayoutBinding(ConstraintLayout rootView,
      TextView free, ImageView iconSelected, ImageView skillIcon,
      TextView skillName) {
    this.rootView = rootView;
    this.free = free;
    this.iconSelected = iconSelected;
    this.skillIcon = skillIcon;
    this.skillName = skillName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterSkillListItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterSkillListItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for LayoutParams. The tree is attached by addView
    // alone when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_skill_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterSkillListItemLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order free, icon_selected, skillIcon, skillName, so with several absent
      // the exception names the earliest in that order.
      id = R.id.free;
      TextView free = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      // The lookup uses the id icon_selected, so the layout must keep that exact id for bind to
      // succeed.
      id = R.id.icon_selected;
      ImageView iconSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSelected == null) {
        break missingId;
      }

      id = R.id.skillIcon;
      ImageView skillIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (skillIcon == null) {
        break missingId;
      }

      id = R.id.skillName;
      TextView skillName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a non-ConstraintLayout root
      // raises ClassCastException here.
      return new AdapterSkillListItemLayoutBinding((ConstraintLayout) rootView, free, iconSelected,
          skillIcon, skillName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name of id, for example ending in
    // package:id/skillName when only skillName is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
