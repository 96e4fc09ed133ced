/*
 * Binds chat_order_notice_layout, a ConstraintLayout root, to eight typed children: five
 * TextViews, two ImageViews and the LinearLayout layout_tag. inflate parses the layout and passes
 * the root to bind. bind looks up each id in the order the fields are declared and builds the
 * holder only when all eight exist. A missing child ends bind with a NullPointerException carrying
 * that child's resource name, so the binding is never partially filled.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatOrderNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, so any TextView subclass in the layout under btn_place_order, Button
   * included, fits this field.
   */
  @NonNull
  public final TextView btnPlaceOrder;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgSkillIcon;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView textSkillName;

  @NonNull
  public final TextView textSkillOriginalPrice;

  @NonNull
  public final TextView textSkillPrice;

  @NonNull
  public final TextView textSkillPriceMode;

  private ChatOrderNoticeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPlaceOrder, @NonNull ImageView imgMore, @NonNull ImageView imgSkillIcon,
      @NonNull LinearLayout layoutTag, @NonNull TextView textSkillName,
      @NonNull TextView textSkillOriginalPrice, @NonNull TextView textSkillPrice,
      @NonNull TextView textSkillPriceMode) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.imgMore = imgMore;
    this.imgSkillIcon = imgSkillIcon;
    this.layoutTag = layoutTag;
    this.textSkillName = textSkillName;
    this.textSkillOriginalPrice = textSkillOriginalPrice;
    this.textSkillPrice = textSkillPrice;
    this.textSkillPriceMode = textSkillPriceMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOrderNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOrderNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation. Attachment
    // happens afterwards through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_order_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOrderNoticeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are tried from btn_place_order through text_skill_price_mode. The variable id keeps the
    // last one tried, so after a break the throw below knows which lookup came back null. For
    // instance, a layout lacking img_skill_icon fails on the third lookup and reports
    // img_skill_icon.
    missingId: {
      id = R.id.btn_place_order;
      TextView btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_skill_icon;
      ImageView imgSkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSkillIcon == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.text_skill_name;
      TextView textSkillName = ViewBindings.findChildViewById(rootView, id);
      if (textSkillName == null) {
        break missingId;
      }

      // text_skill_original_price and text_skill_price are separate required views; removing
      // either from the layout makes bind throw.
      id = R.id.text_skill_original_price;
      TextView textSkillOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSkillOriginalPrice == null) {
        break missingId;
      }

      id = R.id.text_skill_price;
      TextView textSkillPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSkillPrice == null) {
        break missingId;
      }

      id = R.id.text_skill_price_mode;
      TextView textSkillPriceMode = ViewBindings.findChildViewById(rootView, id);
      if (textSkillPriceMode == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point. The root is cast to ConstraintLayout and
      // must be one.
      return new ChatOrderNoticeLayoutBinding((ConstraintLayout) rootView, btnPlaceOrder, imgMore,
          imgSkillIcon, layoutTag, textSkillName, textSkillOriginalPrice, textSkillPrice,
          textSkillPriceMode);
    }
    // getResourceName resolves the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
