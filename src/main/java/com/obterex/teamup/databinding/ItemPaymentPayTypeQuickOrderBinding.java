/*
 * Binds the stored button, balance tip, balance value and pay-type label of the
 * item_payment_pay_type_quick_order layout to typed fields, on top of a ConstraintLayout root.
 * inflate builds a detached tree, adds it to a parent if asked, and passes its root to bind. bind
 * resolves the four TextViews by id in order and throws, naming the first one that is absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentPayTypeQuickOrderBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, and getRoot exposes it with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnStored;

    @NonNull
    public final TextView textBalanceTip;

    @NonNull
    public final TextView textBalanceValue;

    @NonNull
    public final TextView textPayType;

    private ItemPaymentPayTypeQuickOrderBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView btnStored, @NonNull TextView textBalanceTip,
                                                @NonNull TextView textBalanceValue, @NonNull TextView textPayType) {
        this.rootView = rootView;
        this.btnStored = btnStored;
        this.textBalanceTip = textBalanceTip;
        this.textBalanceValue = textBalanceValue;
        this.textPayType = textPayType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentPayTypeQuickOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent, so no parent layout params
        // and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentPayTypeQuickOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the layout; parent only supplies layout params. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_payment_pay_type_quick_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentPayTypeQuickOrderBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the view that could not be
        // found.
        int id;
        missingId: {
            id = R.id.btn_stored;
            TextView btnStored = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnStored == null) {
                break missingId;
            }

            id = R.id.text_balance_tip;
            TextView textBalanceTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textBalanceTip == null) {
                break missingId;
            }

            id = R.id.text_balance_value;
            TextView textBalanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textBalanceValue == null) {
                break missingId;
            }

            id = R.id.text_pay_type;
            TextView textPayType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textPayType == null) {
                break missingId;
            }

            // All four lookups succeeded at this point. A root that is not a ConstraintLayout
            // fails at this cast with ClassCastException instead of with the missing-id message.
            return new ItemPaymentPayTypeQuickOrderBinding((ConstraintLayout) rootView, btnStored,
                    textBalanceTip, textBalanceValue, textPayType);
        }
        // getResourceName converts the int id into its resource name for the message. For example,
        // a missing text_balance_value is reported by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
