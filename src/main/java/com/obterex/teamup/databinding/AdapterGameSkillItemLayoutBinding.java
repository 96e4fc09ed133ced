/*
 * Binds the adapter_game_skill_item_layout resource: a LinearLayout root with two images (choose,
 * gameIcon) and two texts (gameName, status). inflate always goes through bind. bind checks the
 * children in a fixed order and throws on the first one that is absent, so a returned binding has
 * every field non-null.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterGameSkillItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView choose;

  public final ImageView gameIcon;

  public final TextView gameName;

  public final TextView status;

  private AdapterGameSkillItemLayoutBinding(LinearLayout rootView,
      ImageView choose, ImageView gameIcon, TextView gameName,
      TextView status) {
    this.rootView = rootView;
    this.choose = choose;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.status = status;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterGameSkillItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterGameSkillItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation, and the tree is attached only through the
    // explicit addView. This means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_game_skill_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterGameSkillItemLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Children are checked in the order choose, gameIcon, gameName, status. When several are
      // absent, the exception names the earliest of them in this order.
      id = R.id.choose;
      ImageView choose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      ImageView gameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a wrong root type
      // raises ClassCastException here.
      return new AdapterGameSkillItemLayoutBinding((LinearLayout) rootView, choose, gameIcon,
          gameName, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name for id, of the form
    // package:id/status when only status is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
