/*
 * Maps the fragment_personal_comment layout onto typed fields: a FrameLayout root with an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a close image, a total text, a
 * RefreshRecyclerView and two nested item bindings. inflate creates the tree without attaching it
 * first, then passes the root to bind. bind walks eight required IDs in a fixed order and builds
 * each nested binding as soon as its view is found. A view missing at any step stops binding, so a
 * returned instance has every field filled.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.obterex.teamup.R;
import com.obterex.teamup.library.widget.recyclerview.RefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPersonalCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RefreshRecyclerView recycler;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Built by wrapping the view found under ID viewInfoStub in ItemPlayerCommentRatingBinding; the
   * raw view is not kept.
   */
  @NonNull
  public final ItemPlayerCommentRatingBinding viewInfoStub;

  /**
   * Built the same way from the view found under ID view_tag.
   */
  @NonNull
  public final ItemPlayerCommentTagsBinding viewTag;

  /**
   * Private, so instances only come from bind after all eight lookups succeed.
   */
  private FragmentPersonalCommentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgClose,
      @NonNull RefreshRecyclerView recycler, @NonNull TextView textTotal, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ItemPlayerCommentRatingBinding viewInfoStub,
      @NonNull ItemPlayerCommentTagsBinding viewTag) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgClose = imgClose;
    this.recycler = recycler;
    this.textTotal = textTotal;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewInfoStub = viewInfoStub;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root detached so that the separate addView call
    // decides attaching.
    View root = inflater.inflate(R.layout.fragment_personal_comment, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // appBarLayout is looked up first and view_tag last. On failure, the reported ID is the
    // earliest absent one in this order, even if later ones are also absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      RefreshRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewInfoStub;
      View viewInfoStub = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoStub == null) {
        break missingId;
      }
      // This binding is built before view_tag is checked. If view_tag is then absent, it is
      // dropped when the exception is thrown.
      ItemPlayerCommentRatingBinding binding_viewInfoStub = ItemPlayerCommentRatingBinding.bind(viewInfoStub);

      id = R.id.view_tag;
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }
      ItemPlayerCommentTagsBinding binding_viewTag = ItemPlayerCommentTagsBinding.bind(viewTag);

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new FragmentPersonalCommentBinding((FrameLayout) rootView, appBarLayout, imgClose,
          recycler, textTotal, toolbar, toolbarLayout, binding_viewInfoStub, binding_viewTag);
    }
    // If id has no resource entry, getResourceName throws Resources.NotFoundException, and that
    // exception is raised instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException; the message ends with the entry name, e.g.
    // "com.obterex.teamup:id/text_total".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
