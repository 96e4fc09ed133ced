/*
 * Binds the decoration-centre screen layout, whose root is a RelativeLayout, to typed references
 * for its nineteen views: a back button, a title, a TabLayout with a ViewPager, and several
 * preview image, text and placeholder views. Callers go through either inflate, which builds the
 * hierarchy and then delegates to bind, or bind, when they already hold a root view. bind looks up
 * each required id under the root in a fixed order and stops at the first id it cannot find. Only
 * after every lookup succeeds does it call the private constructor, so a returned binding never
 * holds a null field.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.obterex.teamup.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDecorateCenterBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, handed back by getRoot; it is typed RelativeLayout because bind
   * casts the root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor, so a binding keeps
   * pointing at the views it found even if the hierarchy is later rearranged.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPreviewAvatar;

  @NonNull
  public final ImageView ivPreviewBubbleBg;

  @NonNull
  public final ImageView ivPreviewEntranceBg;

  @NonNull
  public final ImageView ivPreviewFrame;

  @NonNull
  public final FrameLayout layoutPreview;

  @NonNull
  public final FrameLayout layoutPreviewAvatarFrame;

  @NonNull
  public final FrameLayout layoutPreviewBubble;

  @NonNull
  public final FrameLayout layoutPreviewEntrance;

  @NonNull
  public final FrameLayout layoutPreviewOnly;

  @NonNull
  public final FrameLayout layoutTitleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPreviewBubbleText;

  @NonNull
  public final TextView tvPreviewEntranceText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so bind applies no cast here and accepts a view of any class that
   * carries this id.
   */
  @NonNull
  public final View viewBubblePlaceholder;

  @NonNull
  public final View viewEntrancePlaceholder;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected null
   * for every argument before calling this.
   */
  private ActivityDecorateCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView ivPreview, @NonNull ImageView ivPreviewAvatar,
      @NonNull ImageView ivPreviewBubbleBg, @NonNull ImageView ivPreviewEntranceBg,
      @NonNull ImageView ivPreviewFrame, @NonNull FrameLayout layoutPreview,
      @NonNull FrameLayout layoutPreviewAvatarFrame, @NonNull FrameLayout layoutPreviewBubble,
      @NonNull FrameLayout layoutPreviewEntrance, @NonNull FrameLayout layoutPreviewOnly,
      @NonNull FrameLayout layoutTitleBar, @NonNull TabLayout tabLayout,
      @NonNull TextView tvPreviewBubbleText, @NonNull TextView tvPreviewEntranceText,
      @NonNull TextView tvTitle, @NonNull View viewBubblePlaceholder,
      @NonNull View viewEntrancePlaceholder, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivPreview = ivPreview;
    this.ivPreviewAvatar = ivPreviewAvatar;
    this.ivPreviewBubbleBg = ivPreviewBubbleBg;
    this.ivPreviewEntranceBg = ivPreviewEntranceBg;
    this.ivPreviewFrame = ivPreviewFrame;
    this.layoutPreview = layoutPreview;
    this.layoutPreviewAvatarFrame = layoutPreviewAvatarFrame;
    this.layoutPreviewBubble = layoutPreviewBubble;
    this.layoutPreviewEntrance = layoutPreviewEntrance;
    this.layoutPreviewOnly = layoutPreviewOnly;
    this.layoutTitleBar = layoutTitleBar;
    this.tabLayout = tabLayout;
    this.tvPreviewBubbleText = tvPreviewBubbleText;
    this.tvPreviewEntranceText = tvPreviewEntranceText;
    this.tvTitle = tvTitle;
    this.viewBubblePlaceholder = viewBubblePlaceholder;
    this.viewEntrancePlaceholder = viewEntrancePlaceholder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has nothing to build LayoutParams from and the root's own
   * layout_* attributes are not applied.
   */
  @NonNull
  public static ActivityDecorateCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToParent false lets LayoutInflater build the root's
   * LayoutParams from parent without adding it; the add is done separately so bind always receives
   * the layout root itself. When attachToParent is true, parent must be non-null, since addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityDecorateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_decorate_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any failed lookup skips the constructor and ends in the exception below; a view of the wrong
   * class under a looked-up id fails its cast with ClassCastException instead.
   */
  @NonNull
  public static ActivityDecorateCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message needs.
    int id;
    // A break out of this labelled block skips the return and lands on the error path; falling
    // through to the end of the block never happens, because the block ends in a return.
    missingId: {
      // Each step assigns id before the lookup, so if btn_back is found but iv_preview is not, id
      // holds R.id.iv_preview when the break runs and that is the name reported.
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_preview_avatar;
      ImageView ivPreviewAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewAvatar == null) {
        break missingId;
      }

      id = R.id.iv_preview_bubble_bg;
      ImageView ivPreviewBubbleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewBubbleBg == null) {
        break missingId;
      }

      id = R.id.iv_preview_entrance_bg;
      ImageView ivPreviewEntranceBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewEntranceBg == null) {
        break missingId;
      }

      id = R.id.iv_preview_frame;
      ImageView ivPreviewFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewFrame == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      FrameLayout layoutPreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_preview_avatar_frame;
      FrameLayout layoutPreviewAvatarFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewAvatarFrame == null) {
        break missingId;
      }

      id = R.id.layout_preview_bubble;
      FrameLayout layoutPreviewBubble = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewBubble == null) {
        break missingId;
      }

      id = R.id.layout_preview_entrance;
      FrameLayout layoutPreviewEntrance = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewEntrance == null) {
        break missingId;
      }

      id = R.id.layout_preview_only;
      FrameLayout layoutPreviewOnly = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewOnly == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      FrameLayout layoutTitleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_preview_bubble_text;
      TextView tvPreviewBubbleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewBubbleText == null) {
        break missingId;
      }

      id = R.id.tv_preview_entrance_text;
      TextView tvPreviewEntranceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewEntranceText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bubble_placeholder;
      View viewBubblePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewBubblePlaceholder == null) {
        break missingId;
      }

      id = R.id.view_entrance_placeholder;
      View viewEntrancePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewEntrancePlaceholder == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only here, after all lookups, so a root of another class
      // passes every id check and then fails with ClassCastException.
      return new ActivityDecorateCenterBinding((RelativeLayout) rootView, btnBack, ivPreview,
          ivPreviewAvatar, ivPreviewBubbleBg, ivPreviewEntranceBg, ivPreviewFrame, layoutPreview,
          layoutPreviewAvatarFrame, layoutPreviewBubble, layoutPreviewEntrance, layoutPreviewOnly,
          layoutTitleBar, tabLayout, tvPreviewBubbleText, tvPreviewEntranceText, tvTitle,
          viewBubblePlaceholder, viewEntrancePlaceholder, viewPager);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/view_pager when only the pager is missing, giving a readable message instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers catching that type see every
    // absent required view of this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
