/*
 * Binds the image grid activity layout to typed fields. inflate loads the layout, and bind looks
 * up each required child in turn, including a nested top bar that it binds through
 * IncludeTopBarBinding. The lookups run in a fixed order and stop at the first missing view, so
 * only that one id is reported in the NullPointerException.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImageGridBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnPreview;

  public final LinearLayout content;

  public final RelativeLayout footerBar;

  public final RelativeLayout llDir;

  public final RecyclerView recycler;

  /**
   * Holds the binding of the included top bar rather than a raw view, so the top bar's own
   * children are reached through it.
   */
  public final IncludeTopBarBinding topBar;

  public final TextView tvDir;

  private ActivityImageGridBinding(LinearLayout rootView,
      TextView btnPreview, LinearLayout content,
      RelativeLayout footerBar, RelativeLayout llDir,
      RecyclerView recycler, IncludeTopBarBinding topBar,
      TextView tvDir) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.content = content;
    this.footerBar = footerBar;
    this.llDir = llDir;
    this.recycler = recycler;
    this.topBar = topBar;
    this.tvDir = tvDir;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityImageGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityImageGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityImageGridBinding bind(View rootView) {
    int id;
    // Each step stores the id before its lookup, so on break the message names the first child
    // that was not found.
    missingId: {
      id = R.id.btn_preview;
      TextView btnPreview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      // content is the root itself, not a child, so it needs no lookup and cannot be missing. It
      // and rootView refer to the same LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.footer_bar;
      RelativeLayout footerBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }

      id = R.id.ll_dir;
      RelativeLayout llDir = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDir == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // This is reached only when the top_bar view exists, and the nested binding is made before
      // tv_dir is checked.
      IncludeTopBarBinding topBinding = IncludeTopBarBinding.bind(topBar);

      id = R.id.tv_dir;
      TextView tvDir = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDir == null) {
        break missingId;
      }

      return new ActivityImageGridBinding((LinearLayout) rootView, btnPreview, content, footerBar,
          llDir, recycler, topBinding, tvDir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
