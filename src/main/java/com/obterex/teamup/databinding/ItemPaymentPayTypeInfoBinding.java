/*
 * Binds the eleven views of the item_payment_pay_type_info layout to typed final fields, so
 * callers can reach them without repeated lookups. inflate adds the layout's views straight into
 * the given parent and then passes that parent to bind, so the parent becomes the binding root.
 * bind looks up every required id in a fixed order under that root. It builds the binding only
 * when all of them are found, and otherwise throws, naming the first id it could not find. The
 * binding holds the four PaymentTypeView entries, the stored button and the balance texts,
 * together with their two ConstraintLayout containers.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.module.product.payment.view.PaymentTypeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentPayTypeInfoBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, or whatever view was passed to bind, so it is typed as a
     * plain View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView btnStored;

    @NonNull
    public final PaymentTypeView payAtm;

    @NonNull
    public final PaymentTypeView payBalance;

    @NonNull
    public final PaymentTypeView payCredit;

    @NonNull
    public final PaymentTypeView payCvs;

    /**
     * Both containers are resolved together with the other views, so a binding exists only if both
     * are present under the root.
     */
    @NonNull
    public final ConstraintLayout payTypeNormal;

    @NonNull
    public final ConstraintLayout payTypeQuickOrder;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView textBalanceTip;

    @NonNull
    public final TextView textBalanceValue;

    @NonNull
    public final TextView textPayType;

    private ItemPaymentPayTypeInfoBinding(@NonNull View rootView, @NonNull TextView btnStored,
                                          @NonNull PaymentTypeView payAtm, @NonNull PaymentTypeView payBalance,
                                          @NonNull PaymentTypeView payCredit, @NonNull PaymentTypeView payCvs,
                                          @NonNull ConstraintLayout payTypeNormal,
                                          @NonNull ConstraintLayout payTypeQuickOrder, @NonNull TextView text,
                                          @NonNull TextView textBalanceTip, @NonNull TextView textBalanceValue,
                                          @NonNull TextView textPayType) {
        // Only stores references. The lookups and null checks have already been done in bind, the
        // constructor's only caller.
        this.rootView = rootView;
        this.btnStored = btnStored;
        this.payAtm = payAtm;
        this.payBalance = payBalance;
        this.payCredit = payCredit;
        this.payCvs = payCvs;
        this.payTypeNormal = payTypeNormal;
        this.payTypeQuickOrder = payTypeQuickOrder;
        this.text = text;
        this.textBalanceTip = textBalanceTip;
        this.textBalanceValue = textBalanceValue;
        this.textPayType = textPayType;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentPayTypeInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // This check runs even though the parameter is @NonNull, because the annotation is not
        // enforced at runtime. A null parent fails here with the message "parent" instead of
        // somewhere inside the inflater.
        if (root == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to root, and its return value is
        // ignored. Binding root itself is what makes getRoot return the caller's container.
        inflater.inflate(R.layout.item_payment_pay_type_info, root);
        return bind(root);
    }

    @NonNull
    public static ItemPaymentPayTypeInfoBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the block is left by break it still holds the id
        // of the missing view.
        int id;
        missingId: {
            id = R.id.btn_stored;
            // The cast throws ClassCastException if a view with this id exists but has another
            // type. Only a view that is absent takes the break path.
            TextView btnStored = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnStored == null) {
                break missingId;
            }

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

            id = R.id.pay_type_normal;
            ConstraintLayout payTypeNormal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (payTypeNormal == null) {
                break missingId;
            }

            id = R.id.pay_type_quick_order;
            ConstraintLayout payTypeQuickOrder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (payTypeQuickOrder == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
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

            // Reached only after all eleven lookups have returned non-null views.
            return new ItemPaymentPayTypeInfoBinding(rootView, btnStored, payAtm, payBalance, payCredit,
                    payCvs, payTypeNormal, payTypeQuickOrder, text, textBalanceTip, textBalanceValue,
                    textPayType);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, a
        // missing text_pay_type is reported by that name rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
