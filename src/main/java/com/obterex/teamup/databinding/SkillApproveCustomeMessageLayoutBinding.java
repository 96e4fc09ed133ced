/*
 * Binds the skill_approve_custome_message_layout layout, a LinearLayout root with one required
 * content text view. inflate creates the views and passes the root to bind, which finds content
 * among the root's children or throws NullPointerException naming its resource id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class SkillApproveCustomeMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  private SkillApproveCustomeMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillApproveCustomeMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillApproveCustomeMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent, when given, only shapes its
    // layout params until attachToParent adds it.
    View root = inflater.inflate(R.layout.skill_approve_custome_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillApproveCustomeMessageLayoutBinding bind(@NonNull View rootView) {
    // With a single view to find there is no labeled block; the id is used directly both in the
    // search and in the error.
    TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root.
    return new SkillApproveCustomeMessageLayoutBinding((LinearLayout) rootView, content);
  }
}
