/*
 * Binds the five required views of the item_payment_pay_type_normal layout, whose root is a
 * ConstraintLayout, to typed final fields. Both inflate overloads create a fresh view tree and
 * pass its root to bind. bind resolves the four PaymentTypeView entries and the pay-type label by
 * id, in a fixed order. A binding is produced only when every view is found; otherwise bind throws
 * with the resource name of the first missing id.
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
import com.obterex.teamup.module.product.payment.view.PaymentTypeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentPayTypeNormalBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root, so getRoot can return it without a
     * cast at call sites.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PaymentTypeView payAtm;

    @NonNull
    public final PaymentTypeView payBalance;

    @NonNull
    public final PaymentTypeView payCredit;

    @NonNull
    public final PaymentTypeView payCvs;

    @NonNull
    public final TextView textPayType;

    private ItemPaymentPayTypeNormalBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull PaymentTypeView payAtm, @NonNull PaymentTypeView payBalance,
                                            @NonNull PaymentTypeView payCredit, @NonNull PaymentTypeView payCvs,
                                            @NonNull TextView textPayType) {
        this.rootView = rootView;
        this.payAtm = payAtm;
        this.payBalance = payBalance;
        this.payCredit = payCredit;
        this.payCvs = payCvs;
        this.textPayType = textPayType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentPayTypeNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Form with no parent: the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentPayTypeNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater uses parent only to build layout params,
        // and attaching is done explicitly below. When attachToParent is true, parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(R.layout.item_payment_pay_type_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the newly inflated root, not parent, so getRoot returns this layout's own
        // ConstraintLayout.
        return bind(root);
    }

    @NonNull
    public static ItemPaymentPayTypeNormalBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so after a break it points at the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.pay_atm;
            PaymentTypeView payAtm = (PaymentTypeView) ViewBindings.findChildViewById(rootView, id);
            if (payAtm == null) {
                break missingId;
            }

            id = R.id.pay_balance;
            PaymentTypeView payBalance = (PaymentTypeView) ViewBindings.findChildViewById(rootView, id);
            if (payBalance == null) {
                break missingId;
            }

            id = R.id.pay_credit;
            PaymentTypeView payCredit = (PaymentTypeView) ViewBindings.findChildViewById(rootView, id);
            if (payCredit == null) {
                break missingId;
            }

            id = R.id.pay_cvs;
            PaymentTypeView payCvs = (PaymentTypeView) ViewBindings.findChildViewById(rootView, id);
            if (payCvs == null) {
                break missingId;
            }

            id = R.id.text_pay_type;
            TextView textPayType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textPayType == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if bind was given a view that is not a
            // ConstraintLayout.
            return new ItemPaymentPayTypeNormalBinding((ConstraintLayout) rootView, payAtm, payBalance,
                    payCredit, payCvs, textPayType);
        }
        // Only the first missing id in lookup order is reported. For example, if pay_credit and
        // pay_cvs are both absent, only pay_credit is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
