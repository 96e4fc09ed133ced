/*
 * Binds the fragment_tweet_posting layout: a RelativeLayout root with a NestedScrollView and six
 * included sections. Each section is exposed as its own binding object rather than as a raw view.
 * bind finds each section's root by ID and hands it to that section's bind, so one call covers the
 * whole tree. Either inflate overload ends in bind, the only builder of instances.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTweetPostingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the result of ItemViewEntryPostTitleBinding.bind on the view found with ID titleView;
   * the other section fields follow the same pattern with their own binding types.
   */
  @NonNull
  public final ItemViewEntryPostTitleBinding titleView;

  @NonNull
  public final ItemViewEntryPostHashtagBinding viewHashtag;

  @NonNull
  public final ItemViewEntryPostInputBinding viewInput;

  @NonNull
  public final ItemViewEntryPostPictureBinding viewPictures;

  @NonNull
  public final ItemViewEntryPostSkillBinding viewSkill;

  @NonNull
  public final ItemViewEntryPostVideoBinding viewVideo;

  private FragmentTweetPostingBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull ItemViewEntryPostTitleBinding titleView,
      @NonNull ItemViewEntryPostHashtagBinding viewHashtag,
      @NonNull ItemViewEntryPostInputBinding viewInput,
      @NonNull ItemViewEntryPostPictureBinding viewPictures,
      @NonNull ItemViewEntryPostSkillBinding viewSkill,
      @NonNull ItemViewEntryPostVideoBinding viewVideo) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.viewHashtag = viewHashtag;
    this.viewInput = viewInput;
    this.viewPictures = viewPictures;
    this.viewSkill = viewSkill;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTweetPostingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTweetPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_tweet_posting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTweetPostingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order scrollView, titleView, viewHashtag, viewInput, viewPictures,
    // viewSkill, viewVideo. id is set before each lookup, so a break reports the first one
    // missing.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Found as a plain View, since typed access to the section comes from the nested binding
      // built from it on the next step.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If it throws for one of its own children, the
      // sections further down are never checked, and the error comes from that nested call rather
      // than from this block.
      ItemViewEntryPostTitleBinding binding_titleView = ItemViewEntryPostTitleBinding.bind(titleView);

      id = R.id.viewHashtag;
      View viewHashtag = ViewBindings.findChildViewById(rootView, id);
      if (viewHashtag == null) {
        break missingId;
      }
      ItemViewEntryPostHashtagBinding binding_viewHashtag = ItemViewEntryPostHashtagBinding.bind(viewHashtag);

      id = R.id.viewInput;
      View viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }
      ItemViewEntryPostInputBinding binding_viewInput = ItemViewEntryPostInputBinding.bind(viewInput);

      id = R.id.viewPictures;
      View viewPictures = ViewBindings.findChildViewById(rootView, id);
      if (viewPictures == null) {
        break missingId;
      }
      ItemViewEntryPostPictureBinding binding_viewPictures = ItemViewEntryPostPictureBinding.bind(viewPictures);

      id = R.id.viewSkill;
      View viewSkill = ViewBindings.findChildViewById(rootView, id);
      if (viewSkill == null) {
        break missingId;
      }
      ItemViewEntryPostSkillBinding binding_viewSkill = ItemViewEntryPostSkillBinding.bind(viewSkill);

      id = R.id.viewVideo;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }
      ItemViewEntryPostVideoBinding binding_viewVideo = ItemViewEntryPostVideoBinding.bind(viewVideo);

      // Reached only when every section was found and bound; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new FragmentTweetPostingBinding((RelativeLayout) rootView, scrollView,
          binding_titleView, binding_viewHashtag, binding_viewInput, binding_viewPictures,
          binding_viewSkill, binding_viewVideo);
    }
    // Converts the failed ID, which is always one of this layout's section IDs, into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
