/*
 * Binds the activity_product_detail_layout tree: a ConstraintLayout, an included title that gets
 * its own BaseTitleBinding, a RefreshRecyclerView, an ImageView and three TextViews under a
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind looks up seven
 * ids in a fixed order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;
import com.obterex.teamup.library.widget.recyclerview.RefreshRecyclerView;

public final class ActivityProductDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout layoutAction;

    @NonNull
    public final BaseTitleBinding layoutTitle;

    @NonNull
    public final RefreshRecyclerView recycler;

    /**
     * An ImageView, so TextView methods are not available on it.
     */
    @NonNull
    public final ImageView textChat;

    @NonNull
    public final TextView textOrderBtn;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textPriceUnit;

    /**
     * Three TextView parameters sit next to each other, so their order must match the call in
     * bind, or the fields would get the wrong views without any compile error.
     */
    private ActivityProductDetailLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout layoutAction, @NonNull BaseTitleBinding layoutTitle, @NonNull RefreshRecyclerView recycler, @NonNull ImageView textChat, @NonNull TextView textOrderBtn, @NonNull TextView textPrice, @NonNull TextView textPriceUnit) {
        this.rootView = rootView;
        this.layoutAction = layoutAction;
        this.layoutTitle = layoutTitle;
        this.recycler = recycler;
        this.textChat = textChat;
        this.textOrderBtn = textOrderBtn;
        this.textPrice = textPrice;
        this.textPriceUnit = textPriceUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the root comes back standalone, without layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does when attachToParent is true, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.activity_product_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductDetailLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null result breaks here with id still holding that lookup's resource id, so a layout
        // that has the earlier ids but lacks text_price reports text_price.
        missingId: {
            id = R.id.layout_action;
            ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
            if (layoutAction == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The nested bind runs right after its container is found, so a fault inside the
            // included title arises before recycler is checked.
            BaseTitleBinding binding_layoutTitle = BaseTitleBinding.bind(layoutTitle);

            id = R.id.recycler;
            RefreshRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.text_chat;
            ImageView textChat = ViewBindings.findChildViewById(rootView, id);
            if (textChat == null) {
                break missingId;
            }

            id = R.id.text_order_btn;
            TextView textOrderBtn = ViewBindings.findChildViewById(rootView, id);
            if (textOrderBtn == null) {
                break missingId;
            }

            id = R.id.text_price;
            TextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.text_price_unit;
            TextView textPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (textPriceUnit == null) {
                break missingId;
            }

            // The RelativeLayout cast must match the layout's outer element, or it throws
            // ClassCastException.
            return new ActivityProductDetailLayoutBinding((RelativeLayout) rootView, layoutAction,
                    binding_layoutTitle, recycler, textChat, textOrderBtn, textPrice, textPriceUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
