/*
 * Binds the dialog_anonymous_game_list layout to typed fields: a title and a RecyclerView of games
 * inside a clRoot container. inflate passes the new view tree to bind. bind looks up the three
 * children in order and returns a fully set holder, or throws naming the first absent id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAnonymousGameListBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot and distinct from clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView recyclerViewGames;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind after every child is found.
   */
  private DialogAnonymousGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RecyclerView recyclerViewGames,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.recyclerViewGames = recyclerViewGames;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnonymousGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnonymousGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this layout's root comes back, not parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_anonymous_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnonymousGameListBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the failure path reports the correct name.
    int id;
    missingId: {
      // Checked in order and stopped at the first null: with clRoot and tvTitle both absent,
      // clRoot is the one reported.
      id = R.id.clRoot;
      ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.recyclerViewGames;
      RecyclerView recyclerViewGames = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGames == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another class fails after the
      // lookups with ClassCastException.
      return new DialogAnonymousGameListBinding((ConstraintLayout) rootView, clRoot,
          recyclerViewGames, tvTitle);
    }
    // Reached only through a break; turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
