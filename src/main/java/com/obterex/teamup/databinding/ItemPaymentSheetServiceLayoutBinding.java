/*
 * Binds the cover image, the selection image and the game name text of the
 * item_payment_sheet_service_layout layout, whose root is a ConstraintLayout. inflate creates a
 * detached tree, adds it to a parent if asked, and passes its root to bind. bind looks up the two
 * images and the text by id and exposes the root twice, through getRoot and as layoutServiceItem.
 * If any lookup fails, it throws, naming the first missing id.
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

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentSheetServiceLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final ImageView imgSelected;

    /**
     * The same object as rootView. It is never looked up by id, so it can never produce a
     * missing-id error.
     */
    @NonNull
    public final ConstraintLayout layoutServiceItem;

    @NonNull
    public final TextView textGameName;

    private ItemPaymentSheetServiceLayoutBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView imgCover, @NonNull ImageView imgSelected,
                                                 @NonNull ConstraintLayout layoutServiceItem,
                                                 @NonNull TextView textGameName) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.imgSelected = imgSelected;
        this.layoutServiceItem = layoutServiceItem;
        this.textGameName = textGameName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentSheetServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the tree is inflated without parent layout params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentSheetServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here. Attaching happens below only when requested, and in that
        // case parent must be non-null.
        View root = inflater.inflate(R.layout.item_payment_sheet_service_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentSheetServiceLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the throw at the end can name the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.img_cover;
            ImageView imgCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.img_selected;
            ImageView imgSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSelected == null) {
                break missingId;
            }

            // The root layout itself is the service item container
            ConstraintLayout layoutServiceItem = (ConstraintLayout) rootView;

            // The root cast above does not touch id, so a failure here still reports
            // text_game_name.
            id = R.id.text_game_name;
            TextView textGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textGameName == null) {
                break missingId;
            }

            // rootView is cast twice, once for the root field and once for layoutServiceItem. A
            // root that is not a ConstraintLayout already fails at the earlier cast with
            // ClassCastException, before text_game_name is looked up.
            return new ItemPaymentSheetServiceLayoutBinding((ConstraintLayout) rootView, imgCover,
                    imgSelected, layoutServiceItem, textGameName);
        }
        // The message carries the resource name, not the raw integer id. For example, a missing
        // img_selected is reported by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
