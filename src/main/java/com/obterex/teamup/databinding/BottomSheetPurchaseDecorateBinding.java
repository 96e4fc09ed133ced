/*
 * Lets callers reach the nine child views of the purchase bottom-sheet layout through typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves every child by id in a fixed order and only then calls the private
 * constructor, so a returned instance never has a null field. A layout that lacks any of the ids
 * makes bind throw instead of returning a partial binding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetPurchaseDecorateBinding implements ViewBinding {
    /**
     * Kept apart from the child fields because it is the view bind was given, cast to
     * LinearLayout; getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    public final TextView btnBuy;

    public final TextView btnWearOrRelease;

    public final LinearLayout layoutBuyRow;

    public final LinearLayout layoutWearRow;

    public final RecyclerView recyclerPriceOptions;

    public final TextView tvBalance;

    public final TextView tvExpiration;

    public final TextView tvItemName;

    public final TextView tvRecharge;

    /**
     * Private, so the only way to get an instance is through bind, which checks every argument for
     * null first.
     */
    private BottomSheetPurchaseDecorateBinding(LinearLayout rootView,
            TextView btnBuy, TextView btnWearOrRelease,
            LinearLayout layoutBuyRow, LinearLayout layoutWearRow,
            RecyclerView recyclerPriceOptions, TextView tvBalance,
            TextView tvExpiration, TextView tvItemName,
            TextView tvRecharge) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnWearOrRelease = btnWearOrRelease;
        this.layoutBuyRow = layoutBuyRow;
        this.layoutWearRow = layoutWearRow;
        this.recyclerPriceOptions = recyclerPriceOptions;
        this.tvBalance = tvBalance;
        this.tvExpiration = tvExpiration;
        this.tvItemName = tvItemName;
        this.tvRecharge = tvRecharge;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the XML layout params are not resolved against any container
     * until the caller adds the root somewhere.
     */
    public static BottomSheetPurchaseDecorateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetPurchaseDecorateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps the returned view equal to the inflated
        // layout; with true, LayoutInflater would return parent instead and bind would search the
        // wrong tree. A non-null parent still lets the layout params be generated from it.
        View root = inflater.inflate(R.layout.bottom_sheet_purchase_decorate, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetPurchaseDecorateBinding bind(View rootView) {
        // Any missing child view breaks out to the error below, reporting its id.
        int id;
        missingId: {
            id = R.id.btn_buy;
            // The generic lookup result is cast to TextView on assignment, so a view with this id
            // but of another class throws ClassCastException rather than counting as missing.
            TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btn_wear_or_release;
            TextView btnWearOrRelease = ViewBindings.findChildViewById(rootView, id);
            if (btnWearOrRelease == null) {
                break missingId;
            }

            id = R.id.layout_buy_row;
            LinearLayout layoutBuyRow = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuyRow == null) {
                break missingId;
            }

            id = R.id.layout_wear_row;
            LinearLayout layoutWearRow = ViewBindings.findChildViewById(rootView, id);
            if (layoutWearRow == null) {
                break missingId;
            }

            id = R.id.recycler_price_options;
            RecyclerView recyclerPriceOptions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPriceOptions == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_expiration;
            TextView tvExpiration = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiration == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view given to bind is not a
            // LinearLayout, even when every child was found.
            return new BottomSheetPurchaseDecorateBinding((LinearLayout) rootView, btnBuy,
                    btnWearOrRelease, layoutBuyRow, layoutWearRow, recyclerPriceOptions, tvBalance,
                    tvExpiration, tvItemName, tvRecharge);
        }
        // id still holds the last id tried, so the message names the first missing view. For
        // example, if btn_buy and btn_wear_or_release are found but layout_buy_row is not, the
        // error reports layout_buy_row and the six later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
