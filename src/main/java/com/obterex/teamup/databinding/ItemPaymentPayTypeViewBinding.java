/*
 * Binds the checked icon, sub-info text and type text of the item_payment_pay_type_view layout,
 * which inflate places directly inside a parent supplied by the caller. Because that parent
 * becomes the binding root, the three ids are searched under it. bind throws with the first
 * missing id's resource name when any of the three is absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentPayTypeViewBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate, or the view given to bind, not a separately inflated
     * root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView iconChecked;

    @NonNull
    public final TextView textSubInfo;

    @NonNull
    public final TextView textType;

    private ItemPaymentPayTypeViewBinding(@NonNull View rootView, @NonNull ImageView iconChecked,
                                          @NonNull TextView textSubInfo, @NonNull TextView textType) {
        this.rootView = rootView;
        this.iconChecked = iconChecked;
        this.textSubInfo = textSubInfo;
        this.textType = textType;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentPayTypeViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // Runtime guard for the @NonNull parameter: a null parent is rejected before anything is
        // inflated.
        if (root == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views straight into root and then binds root itself; the
        // inflater's return value is not used.
        inflater.inflate(R.layout.item_payment_pay_type_view, root);
        return bind(root);
    }

    @NonNull
    public static ItemPaymentPayTypeViewBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the throw after the block names the missing view.
        int id;
        missingId: {
            id = R.id.icon_checked;
            ImageView iconChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconChecked == null) {
                break missingId;
            }

            id = R.id.text_sub_info;
            TextView textSubInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSubInfo == null) {
                break missingId;
            }

            id = R.id.text_type;
            TextView textType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textType == null) {
                break missingId;
            }

            // Reached only when icon_checked, text_sub_info and text_type have all been found.
            return new ItemPaymentPayTypeViewBinding(rootView, iconChecked, textSubInfo, textType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
