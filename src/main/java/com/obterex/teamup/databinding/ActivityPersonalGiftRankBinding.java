/*
 * Binds the activity_personal_gift_rank layout: a title bar, a MagicIndicator tab strip and a
 * CommonViewPager under a LinearLayout root that also serves as personalContent. inflate creates
 * the tree, and bind resolves three ids in order, throwing a NullPointerException that names the
 * first one missing.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;
import com.obterex.teamup.library.pager.CommonViewPager;
import com.obterex.teamup.widget.CustomTitleBarItem;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPersonalGiftRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTitleBarItem layoutTitle;

    /**
     * The same object as the root returned by getRoot, not a separate child.
     */
    @NonNull
    public final LinearLayout personalContent;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final CommonViewPager viewPager;

    private ActivityPersonalGiftRankBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBarItem layoutTitle, @NonNull LinearLayout personalContent, @NonNull MagicIndicator tabIndicator, @NonNull CommonViewPager viewPager) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.personalContent = personalContent;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalGiftRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only shapes layout parameters; a true
        // attachToParent then calls addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_personal_gift_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalGiftRankBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks out here with id left at the failing resource, which the error
        // message then reports.
        missingId: {
            id = R.id.layout_title;
            CustomTitleBarItem layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            // Taken straight from the root instead of looked up, so it cannot be missing; if the
            // root is not a LinearLayout, this cast throws ClassCastException before tab_indicator
            // is checked.
            LinearLayout personalContent = (LinearLayout) rootView;

            id = R.id.tab_indicator;
            MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            CommonViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast repeats the one above, so both fields hold the same LinearLayout.
            return new ActivityPersonalGiftRankBinding((LinearLayout) rootView, layoutTitle,
                    personalContent, tabIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
