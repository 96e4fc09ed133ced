/*
 * Gives typed access to the views of the activity_album_preview layout. Both inflate overloads end
 * in bind, and a caller holding an already inflated tree can call bind directly. bind looks up
 * each required child by id in a fixed order and passes them to the private constructor, which
 * stores them in final fields. The first child it cannot find aborts the whole bind with a
 * NullPointerException that names that id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;
import com.obterex.teamup.library.pager.CommonViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAlbumPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutBaseTitle;

  @NonNull
  public final RecyclerView layoutPreviewItem;

  @NonNull
  public final LinearLayout layoutThumb;

  /**
   * Not found by id: bind stores the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout personalContent;

  @NonNull
  public final CommonViewPager previewPager;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final View viewNumClick;

  /**
   * Private, so an instance only comes from bind, after every lookup has returned a non-null view.
   */
  private ActivityAlbumPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout layoutBaseTitle,
      @NonNull RecyclerView layoutPreviewItem, @NonNull LinearLayout layoutThumb,
      @NonNull ConstraintLayout personalContent, @NonNull CommonViewPager previewPager,
      @NonNull TextView textDone, @NonNull TextView textNum, @NonNull View viewNumClick) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutBaseTitle = layoutBaseTitle;
    this.layoutPreviewItem = layoutPreviewItem;
    this.layoutThumb = layoutThumb;
    this.personalContent = personalContent;
    this.previewPager = previewPager;
    this.textDone = textDone;
    this.textNum = textNum;
    this.viewNumClick = viewNumClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent, while parent still supplies the root's layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_album_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out of this labeled block leaves id
    // holding the first view not found. For example, if img_back is present but layout_base_title
    // is absent, the message names layout_base_title.
    missingId: {
      id = R.id.img_back;
      // The search covers only the views beneath rootView. The cast throws ClassCastException if
      // the layout has a different view class under this id.
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_base_title;
      RelativeLayout layoutBaseTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTitle == null) {
        break missingId;
      }

      id = R.id.layout_preview_item;
      RecyclerView layoutPreviewItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewItem == null) {
        break missingId;
      }

      id = R.id.layout_thumb;
      LinearLayout layoutThumb = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutThumb == null) {
        break missingId;
      }

      // No lookup here. If the root is not a ConstraintLayout, this cast fails, and so would the
      // cast in the constructor call below.
      ConstraintLayout personalContent = (ConstraintLayout) rootView;

      id = R.id.preview_pager;
      CommonViewPager previewPager = (CommonViewPager) ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.view_num_click;
      View viewNumClick = ViewBindings.findChildViewById(rootView, id);
      if (viewNumClick == null) {
        break missingId;
      }

      return new ActivityAlbumPreviewBinding((ConstraintLayout) rootView, imgBack, layoutBaseTitle,
          layoutPreviewItem, layoutThumb, personalContent, previewPager, textDone, textNum,
          viewNumClick);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
