/*
 * Binds the views of the dialog_box_des layout to typed final fields so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods, or
 * hand an already inflated root to bind. Both paths end in bind, which resolves every required
 * child in a fixed order and passes them all to the private constructor. The root view serves both
 * as the result of getRoot and as the clRoot field. If any required child is absent, bind throws
 * instead of returning a partly filled binding, so every field of a returned instance refers to a
 * real view.
 */
package com.obterex.teamup.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;
import com.obterex.teamup.module.prizeprobability.PrizeProbabilityView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBoxDesBinding implements ViewBinding {

    /**
     * Same object as the one getRoot returns: bind casts the root view itself and never searches
     * for a child under this name.
     */
    public final @NonNull ConstraintLayout clRoot;
    public final @NonNull FrameLayout contentContainer;
    public final @NonNull ImageView image;
    public final @NonNull ImageView ivBigImage;
    public final @NonNull ImageView ivClose;
    public final @NonNull ImageView ivImage1;
    public final @NonNull ImageView ivImage2;
    public final @NonNull ImageView ivImage3;
    public final @NonNull ConstraintLayout layoutGift;
    public final @NonNull NestedScrollView layoutGiftWrapper;
    public final @NonNull RecyclerView rvBox1;
    public final @NonNull RecyclerView rvBox2;
    public final @NonNull RecyclerView rvBox3;
    public final @NonNull TextView tabGift;
    public final @NonNull LinearLayout tabHeader;
    public final @NonNull TextView tabProbability;
    public final @NonNull TextView tvName1;
    public final @NonNull TextView tvName2;
    public final @NonNull TextView tvName3;
    /**
     * Typed as the app's own PrizeProbabilityView, so the layout must declare this class, or a
     * subclass, under the viewProbability id, or the cast in bind fails.
     */
    public final @NonNull PrizeProbabilityView viewProbability;

    /**
     * Only bind calls this, after every view has been resolved and checked for null; the arguments
     * follow the field order with the root first.
     */
    private DialogBoxDesBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clRoot, @NonNull FrameLayout contentContainer,
        @NonNull ImageView image, @NonNull ImageView ivBigImage, @NonNull ImageView ivClose,
        @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
        @NonNull ConstraintLayout layoutGift, @NonNull NestedScrollView layoutGiftWrapper,
        @NonNull RecyclerView rvBox1, @NonNull RecyclerView rvBox2, @NonNull RecyclerView rvBox3,
        @NonNull TextView tabGift, @NonNull LinearLayout tabHeader,
        @NonNull TextView tabProbability, @NonNull TextView tvName1, @NonNull TextView tvName2,
        @NonNull TextView tvName3, @NonNull PrizeProbabilityView viewProbability) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.contentContainer = contentContainer;
        this.image = image;
        this.ivBigImage = ivBigImage;
        this.ivClose = ivClose;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.layoutGift = layoutGift;
        this.layoutGiftWrapper = layoutGiftWrapper;
        this.rvBox1 = rvBox1;
        this.rvBox2 = rvBox2;
        this.rvBox3 = rvBox3;
        this.tabGift = tabGift;
        this.tabHeader = tabHeader;
        this.tabProbability = tabProbability;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.viewProbability = viewProbability;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Declared after the constructor but still final, so it is assigned exactly once there, before
     * any method can read it.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public static DialogBoxDesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and its XML layout params are
        // not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static DialogBoxDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the root itself rather than the parent, and
        // attaching is done by hand below; a non-null parent is still used to build the root's
        // layout params.
        View root = inflater.inflate(R.layout.dialog_box_des, parent, false);
        // attachToParent may only be true when parent is non-null, because addView is then called
        // on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a child is missing the exception comes after the root
        // has already been added to the parent.
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static DialogBoxDesBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any missing id can be reported.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;

        // Holds the id of the view currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
        // Lookups run in this fixed order, and when several views are missing only the first one
        // in the order is reported. Each result is cast to its field type, so a view of another
        // class under the same id throws ClassCastException instead of being reported as missing.
        id = R.id.contentContainer;
        FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentContainer == null) {
            break missingId;
        }

        id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            break missingId;
        }

        id = R.id.ivBigImage;
        ImageView ivBigImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBigImage == null) {
            break missingId;
        }

        id = R.id.ivClose;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            break missingId;
        }

        id = R.id.ivImage1;
        ImageView ivImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivImage1 == null) {
            break missingId;
        }

        id = R.id.ivImage2;
        ImageView ivImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivImage2 == null) {
            break missingId;
        }

        id = R.id.ivImage3;
        ImageView ivImage3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivImage3 == null) {
            break missingId;
        }

        id = R.id.layoutGift;
        ConstraintLayout layoutGift = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutGift == null) {
            break missingId;
        }

        id = R.id.layoutGiftWrapper;
        NestedScrollView layoutGiftWrapper = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
        if (layoutGiftWrapper == null) {
            break missingId;
        }

        id = R.id.rvBox1;
        RecyclerView rvBox1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvBox1 == null) {
            break missingId;
        }

        id = R.id.rvBox2;
        RecyclerView rvBox2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvBox2 == null) {
            break missingId;
        }

        id = R.id.rvBox3;
        RecyclerView rvBox3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvBox3 == null) {
            break missingId;
        }

        id = R.id.tabGift;
        TextView tabGift = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tabGift == null) {
            break missingId;
        }

        id = R.id.tabHeader;
        LinearLayout tabHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabHeader == null) {
            break missingId;
        }

        id = R.id.tabProbability;
        TextView tabProbability = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tabProbability == null) {
            break missingId;
        }

        id = R.id.tvName1;
        TextView tvName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvName1 == null) {
            break missingId;
        }

        id = R.id.tvName2;
        TextView tvName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvName2 == null) {
            break missingId;
        }

        id = R.id.tvName3;
        TextView tvName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvName3 == null) {
            break missingId;
        }

        id = R.id.viewProbability;
        PrizeProbabilityView viewProbability = (PrizeProbabilityView) ViewBindings.findChildViewById(rootView, id);
        if (viewProbability == null) {
            break missingId;
        }

        // Reached only when all nineteen lookups succeed; the root is passed twice, once as
        // rootView and once as clRoot.
        return new DialogBoxDesBinding((ConstraintLayout) rootView, clRoot, contentContainer, image,
            ivBigImage, ivClose, ivImage1, ivImage2, ivImage3, layoutGift, layoutGiftWrapper,
            rvBox1, rvBox2, rvBox3, tabGift, tabHeader, tabProbability, tvName1, tvName2, tvName3,
            viewProbability);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full name, so a
        // missing ivClose yields a message ending in the form package:id/ivClose. The local shares
        // the label's spelling, which Java allows because labels and variables live in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // A mismatch between the layout and this binding surfaces here as an unchecked exception
        // at bind time, not as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
