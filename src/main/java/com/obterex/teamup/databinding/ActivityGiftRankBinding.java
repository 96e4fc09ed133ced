/*
 * Inflates or wraps the gift-rank layout and exposes its custom title bar, tab indicator, view
 * pager and top RelativeLayout as typed non-null fields. bind looks up three children by id in
 * order and builds the object through the private constructor only when all are found.
 * personalContent and the private rootView point to the same view, so changes made through either
 * affect the whole layout.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.library.pager.CommonViewPager;
import com.obterex.teamup.widget.CustomTitleBarItem;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGiftRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the view with id layout_title to CustomTitleBarItem, so that view must be of this
   * class.
   */
  @NonNull
  public final CustomTitleBarItem layoutTitle;

  @NonNull
  public final RelativeLayout personalContent;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final CommonViewPager viewPager;

  /**
   * Called only by bind, which passes the root twice: once as rootView and once as
   * personalContent.
   */
  private ActivityGiftRankBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTitleBarItem layoutTitle, @NonNull RelativeLayout personalContent,
      @NonNull MagicIndicator tabIndicator, @NonNull CommonViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.personalContent = personalContent;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.layout_title;
      CustomTitleBarItem layoutTitle = (CustomTitleBarItem) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root layout itself is the personal content container.
      RelativeLayout personalContent = (RelativeLayout) rootView;

      // A root that is not a RelativeLayout has already thrown ClassCastException in the cast
      // above, before tab_indicator is looked up.
      id = R.id.tab_indicator;
      // The view with id tab_indicator must be a MagicIndicator for this cast to work.
      MagicIndicator tabIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CommonViewPager viewPager = (CommonViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGiftRankBinding((RelativeLayout) rootView, layoutTitle, personalContent,
          tabIndicator, viewPager);
    }
    // Only layout_title, tab_indicator or view_pager can appear here, for example "Missing
    // required view with ID: com.obterex.teamup:id/tab_indicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
