/*
 * Binds the fragment_search_record_layout views: a ConstraintLayout root with a TextView, a
 * FeedbackConstraintLayout, a RecyclerView and an ImageView, all found by ID. Callers inflate the
 * layout or pass an existing view to bind. Either way, bind returns an instance with all four
 * fields set or throws naming the first missing ID.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;
import com.obterex.teamup.module.search.widget.FeedbackConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final FeedbackConstraintLayout clearRecords;

  @NonNull
  public final RecyclerView searchRecordList;

  @NonNull
  public final ImageView trash;

  private FragmentSearchRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clear, @NonNull FeedbackConstraintLayout clearRecords,
      @NonNull RecyclerView searchRecordList, @NonNull ImageView trash) {
    this.rootView = rootView;
    this.clear = clear;
    this.clearRecords = clearRecords;
    this.searchRecordList = searchRecordList;
    this.trash = trash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order clear, clearRecords, searchRecordList, trash. id is set before each
    // lookup, so a break carries the failing ID out of the block.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.clearRecords;
      // The lookup is generic, so its result takes the variable's type. A view with this ID but an
      // incompatible class would fail at this assignment with ClassCastException rather than be
      // reported as missing.
      FeedbackConstraintLayout clearRecords = ViewBindings.findChildViewById(rootView, id);
      if (clearRecords == null) {
        break missingId;
      }

      id = R.id.searchRecordList;
      RecyclerView searchRecordList = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordList == null) {
        break missingId;
      }

      id = R.id.trash;
      ImageView trash = ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      // Reached only when all four views were found. A root that is not a ConstraintLayout fails
      // the cast here.
      return new FragmentSearchRecordLayoutBinding((ConstraintLayout) rootView, clear, clearRecords,
          searchRecordList, trash);
    }
    // The full resource name of the failed ID is appended so the NullPointerException message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
