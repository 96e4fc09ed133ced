/*
 * Maps the fragment_personal_player layout onto typed fields. Its LinearLayout root holds an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a CommonViewPager and four AsyncViewStub
 * placeholders. The stubs are kept as raw AsyncViewStub fields rather than nested bindings, so
 * nothing inside them is bound here. inflate creates the tree unattached and hands it to bind.
 * bind looks up the eight IDs in order and throws on the first missing one.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.obterex.teamup.R;
import com.obterex.teamup.library.pager.CommonViewPager;
import com.obterex.teamup.widget.AsyncViewStub;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPersonalPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four AsyncViewStub fields, with actionViewStub, viewInfoStub, viewTab and
   * viewTitleStub; each holds the stub view itself as found by its ID.
   */
  @NonNull
  public final AsyncViewStub actionViewStub;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The ID name viewInfoStub also appears in the client and comment layouts, where the found view
   * is wrapped in a binding. Here the field holds the AsyncViewStub directly.
   */
  @NonNull
  public final AsyncViewStub viewInfoStub;

  @NonNull
  public final CommonViewPager viewPager;

  @NonNull
  public final AsyncViewStub viewTab;

  @NonNull
  public final AsyncViewStub viewTitleStub;

  /**
   * Parameter order must match the call in bind. Four parameters share the AsyncViewStub type, so
   * swapping two would still compile but would put views in the wrong fields.
   */
  private FragmentPersonalPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull AsyncViewStub actionViewStub, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull AsyncViewStub viewInfoStub, @NonNull CommonViewPager viewPager,
      @NonNull AsyncViewStub viewTab, @NonNull AsyncViewStub viewTitleStub) {
    this.rootView = rootView;
    this.actionViewStub = actionViewStub;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewInfoStub = viewInfoStub;
    this.viewPager = viewPager;
    this.viewTab = viewTab;
    this.viewTitleStub = viewTitleStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false leaves attaching to the explicit addView call, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_personal_player, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // action_view_stub is checked first and viewTitleStub last. If viewPager and viewTab are both
    // absent, the exception names viewPager.
    missingId: {
      id = R.id.action_view_stub;
      AsyncViewStub actionViewStub = ViewBindings.findChildViewById(rootView, id);
      if (actionViewStub == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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
      AsyncViewStub viewInfoStub = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoStub == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CommonViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTab;
      AsyncViewStub viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      id = R.id.viewTitleStub;
      AsyncViewStub viewTitleStub = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleStub == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FragmentPersonalPlayerBinding((LinearLayout) rootView, actionViewStub, appBarLayout,
          toolbar, toolbarLayout, viewInfoStub, viewPager, viewTab, viewTitleStub);
    }
    // An id with no resource entry makes getResourceName throw Resources.NotFoundException in
    // place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: "Missing required view with ID: com.obterex.teamup:id/viewTab".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
