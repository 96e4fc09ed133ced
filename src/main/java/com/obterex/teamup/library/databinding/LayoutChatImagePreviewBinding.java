/*
 * Binds layout_chat_image_preview: a FrameLayout root with close, select and send controls, a send
 * icon, three TextViews for index, select number and send count, and a ViewPager2. The inflate
 * overloads inflate the layout and call bind. bind resolves eight children by id in a fixed order
 * and returns a binding exposing them as public fields. If any child is missing, it throws a
 * NullPointerException naming the first absent id.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obterex.teamup.library.R;

/** Binding for {@code R.layout.layout_chat_image_preview}. */
public final class LayoutChatImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final FrameLayout btnSelect;

  /**
   * Typed LinearLayout while btnClose and btnSelect are FrameLayouts; each field's type must match
   * its view in the layout.
   */
  @NonNull
  public final LinearLayout btnSend;

  @NonNull
  public final ImageView ivSendIcon;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSelectNumber;

  @NonNull
  public final TextView tvSendCount;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutChatImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnClose, @NonNull FrameLayout btnSelect,
      @NonNull LinearLayout btnSend, @NonNull ImageView ivSendIcon, @NonNull TextView tvIndex,
      @NonNull TextView tvSelectNumber, @NonNull TextView tvSendCount,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSelect = btnSelect;
    this.btnSend = btnSend;
    this.ivSendIcon = ivSendIcon;
    this.tvIndex = tvIndex;
    this.tvSelectNumber = tvSelectNumber;
    this.tvSendCount = tvSendCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so none declared on it
   * in XML are applied, and the root is not attached.
   */
  @NonNull
  public static LayoutChatImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout params, and the
    // separate addView keeps attaching optional; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_chat_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each of the eight lookups, so after a break it holds the one that
    // failed. For example, with tv_index missing, btn_close, btn_select, btn_send and iv_send_icon
    // were found and the message names tv_index.
    missingId: {
      id = R.id.btn_close;
      FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_select;
      FrameLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_send;
      LinearLayout btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.iv_send_icon;
      ImageView ivSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSendIcon == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_select_number;
      TextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      id = R.id.tv_send_count;
      TextView tvSendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCount == null) {
        break missingId;
      }

      // Looked up last; a miss here is reported only after the seven other views were found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout fails here with
      // ClassCastException even when all children exist.
      return new LayoutChatImagePreviewBinding((FrameLayout) rootView, btnClose, btnSelect, btnSend,
          ivSendIcon, tvIndex, tvSelectNumber, tvSendCount, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
