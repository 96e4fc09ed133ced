/*
 * Binds the item_view_entry_post_skill layout, rooted at an EntryPostSkillView that holds three
 * TextViews and two ImageViews. inflate builds the root and hands it to bind, and bind may also
 * take a root inflated elsewhere. bind resolves each child by id in a fixed order and returns only
 * when all five are found, so every public field of a returned binding refers to a live view. The
 * first absent id ends the search with a NullPointerException naming it.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.module.entrypost.view.EntryPostSkillView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViewEntryPostSkillBinding implements ViewBinding {
  @NonNull
  private final EntryPostSkillView rootView;

  @NonNull
  public final TextView firstOrderSetting;

  @NonNull
  public final TextView firstOrderTip;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgSkill;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final EntryPostSkillView itemViewEntrySkill;

  @NonNull
  public final TextView textSkill;

  private ItemViewEntryPostSkillBinding(@NonNull EntryPostSkillView rootView,
      @NonNull TextView firstOrderSetting, @NonNull TextView firstOrderTip,
      @NonNull ImageView imgArrow, @NonNull ImageView imgSkill,
      @NonNull EntryPostSkillView itemViewEntrySkill, @NonNull TextView textSkill) {
    this.rootView = rootView;
    this.firstOrderSetting = firstOrderSetting;
    this.firstOrderTip = firstOrderTip;
    this.imgArrow = imgArrow;
    this.imgSkill = imgSkill;
    this.itemViewEntrySkill = itemViewEntrySkill;
    this.textSkill = textSkill;
  }

  @Override
  @NonNull
  public EntryPostSkillView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEntryPostSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewEntryPostSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; the inflater itself never attaches.
    View root = inflater.inflate(R.layout.item_view_entry_post_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewEntryPostSkillBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Order matters for the error reported: with first_order_tip and img_arrow both absent, id is
    // left at R.id.first_order_tip and only that one is named.
    missingId: {
      id = R.id.first_order_setting;
      TextView firstOrderSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstOrderSetting == null) {
        break missingId;
      }

      id = R.id.first_order_tip;
      TextView firstOrderTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstOrderTip == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_skill;
      ImageView imgSkill = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSkill == null) {
        break missingId;
      }

      // This cast runs after the first four lookups but before text_skill. A root of the wrong
      // type is therefore reported as a NullPointerException if one of those four is absent, and
      // as a ClassCastException otherwise.
      EntryPostSkillView itemViewEntrySkill = (EntryPostSkillView) rootView;

      id = R.id.text_skill;
      TextView textSkill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSkill == null) {
        break missingId;
      }

      return new ItemViewEntryPostSkillBinding((EntryPostSkillView) rootView, firstOrderSetting,
          firstOrderTip, imgArrow, imgSkill, itemViewEntrySkill, textSkill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
