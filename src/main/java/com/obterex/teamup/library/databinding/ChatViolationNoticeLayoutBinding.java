/*
 * Binds chat_violation_notice_layout to typed fields. The LinearLayout root doubles as the
 * layoutViolationContent field, and two TextViews, text_skill_price and text_violation_title, are
 * found beneath it. inflate parses the layout and calls bind, which requires both TextViews and
 * throws NullPointerException naming the first absent id.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatViolationNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind takes it from the root rather than looking up
   * an id.
   */
  @NonNull
  public final LinearLayout layoutViolationContent;

  @NonNull
  public final TextView textSkillPrice;

  @NonNull
  public final TextView textViolationTitle;

  private ChatViolationNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutViolationContent, @NonNull TextView textSkillPrice,
      @NonNull TextView textViolationTitle) {
    this.rootView = rootView;
    this.layoutViolationContent = layoutViolationContent;
    this.textSkillPrice = textSkillPrice;
    this.textViolationTitle = textViolationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViolationNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViolationNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_violation_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViolationNoticeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No id lookup here: the root is reused as layoutViolationContent. This step cannot fail on
      // a missing id, only with ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutViolationContent = (LinearLayout) rootView;

      // This is the first id actually searched, and id is assigned here before any break, which
      // the failure path below relies on.
      id = R.id.text_skill_price;
      TextView textSkillPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSkillPrice == null) {
        break missingId;
      }

      id = R.id.text_violation_title;
      TextView textViolationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViolationTitle == null) {
        break missingId;
      }

      // In effect rootView is passed twice, once as the root and once as layoutViolationContent.
      return new ChatViolationNoticeLayoutBinding((LinearLayout) rootView, layoutViolationContent,
          textSkillPrice, textViolationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
