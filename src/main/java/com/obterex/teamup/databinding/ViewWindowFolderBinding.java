/*
 * Binds the folder-window layout: a RelativeLayout root holding a RecyclerView and a background
 * view. The root is reachable two ways: through getRoot, backed by the private rootLayout, and
 * through the public rootView field. bind sets both to the same object. It looks up folder_list,
 * casts the root, then looks up rootViewBg, throwing with the missing id's name if either child is
 * absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewWindowFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View rootViewBg;

  private ViewWindowFolderBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView folderList, @NonNull RelativeLayout rootView,
      @NonNull View rootViewBg) {
    this.rootLayout = rootLayout;
    this.folderList = folderList;
    this.rootView = rootView;
    this.rootViewBg = rootViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWindowFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the result is the layout's own root rather than parent, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.view_window_folder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWindowFolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.folder_list;
      RecyclerView folderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root of the wrong type therefore throws
      // ClassCastException only after folder_list has been found and before rootViewBg is
      // searched.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.rootViewBg;
      View rootViewBg = ViewBindings.findChildViewById(rootView, id);
      if (rootViewBg == null) {
        break missingId;
      }

      return new ViewWindowFolderBinding((RelativeLayout) rootView, folderList, rootView1,
          rootViewBg);
    }
    // id here is either R.id.folder_list or R.id.rootViewBg, depending on which lookup broke out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
