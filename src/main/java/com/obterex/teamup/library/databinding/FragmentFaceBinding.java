/*
 * Binds the face panel layout, rooted in a LinearLayout, to four child views: a FaceGroupIcon, an
 * EmojiIndicatorView, an inner LinearLayout and a ViewPager. inflate creates the tree, attaches it
 * if asked, and delegates to bind. bind resolves the four views in a fixed order and fails on the
 * first one that is missing. The private constructor is called only after every lookup has
 * succeeded, so a binding that exists holds all four views.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.face.EmojiIndicatorView;
import com.obterex.teamup.library.im.component.face.FaceGroupIcon;

public final class FragmentFaceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FaceGroupIcon faceFirstSet;

    public final EmojiIndicatorView faceIndicator;

    /**
     * The inner LinearLayout found under R.id.face_view_group; it is separate from the root
     * LinearLayout.
     */
    public final LinearLayout faceViewGroup;

    public final ViewPager faceViewPager;

    private FragmentFaceBinding(final LinearLayout rootView, final FaceGroupIcon faceFirstSet,
            final EmojiIndicatorView faceIndicator, final LinearLayout faceViewGroup,
            final ViewPager faceViewPager) {
        this.rootView = rootView;
        this.faceFirstSet = faceFirstSet;
        this.faceIndicator = faceIndicator;
        this.faceViewGroup = faceViewGroup;
        this.faceViewPager = faceViewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFaceBinding bind(final View rootView) {
        int id;
        // The lookup order is face_first_set, face_indicator, face_view_group, then
        // face_viewPager, and id tracks the current one. If the first two are found but
        // face_view_group is not, the break leaves id at face_view_group, and only that name is
        // reported.
        missingId: {
            id = R.id.face_first_set;
            final FaceGroupIcon faceFirstSet = ViewBindings.findChildViewById(rootView, id);
            if (faceFirstSet == null) {
                break missingId;
            }

            id = R.id.face_indicator;
            final EmojiIndicatorView faceIndicator = ViewBindings.findChildViewById(rootView, id);
            if (faceIndicator == null) {
                break missingId;
            }

            id = R.id.face_view_group;
            final LinearLayout faceViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (faceViewGroup == null) {
                break missingId;
            }

            id = R.id.face_viewPager;
            final ViewPager faceViewPager = ViewBindings.findChildViewById(rootView, id);
            if (faceViewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException after all
            // four lookups have succeeded.
            return new FragmentFaceBinding((LinearLayout) rootView, faceFirstSet, faceIndicator,
                    faceViewGroup, faceViewPager);
        }
        // If the id is not known to these resources, getResourceName throws
        // Resources.NotFoundException here instead of the NullPointerException below.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentFaceBinding inflate(final LayoutInflater inflater) {
        // Passing a null parent with false gives a detached tree that has no parent-supplied
        // layout parameters.
        return inflate(inflater, null, false);
    }

    public static FragmentFaceBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_face, parent, false);
        // Attaching after inflation rather than inside inflate keeps root as the layout's own
        // view, which bind needs. An attach request with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
