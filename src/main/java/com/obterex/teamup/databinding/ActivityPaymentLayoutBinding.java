/*
 * Binds the activity_payment_layout tree, whose children include two custom payment views and two
 * included layouts that get their own nested bindings. bind looks up six ids in order. For each
 * included section it passes the found view to that layout's own bind, so a missing child inside
 * an include surfaces from the nested binding rather than here. Any missing id stops construction
 * with a NullPointerException naming it.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;
import com.obterex.teamup.module.product.payment.view.PaymentProductInfoView;
import com.obterex.teamup.module.product.payment.view.PaymentTypeInfoView;

public final class ActivityPaymentLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a nested binding rather than a View; the included views are reached through its
     * fields.
     */
    @NonNull
    public final ItemPaymentStatisticsInfoBinding includedPaymentStatisticsInfo;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final PaymentTypeInfoView layoutPayType;

    @NonNull
    public final PaymentProductInfoView layoutProduct;

    /**
     * Likewise a BaseTitleBinding, built from the view found under layout_title.
     */
    @NonNull
    public final BaseTitleBinding layoutTitle;

    @NonNull
    public final LinearLayout pay;

    private ActivityPaymentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ItemPaymentStatisticsInfoBinding includedPaymentStatisticsInfo, @NonNull LinearLayout layoutContent, @NonNull PaymentTypeInfoView layoutPayType, @NonNull PaymentProductInfoView layoutProduct, @NonNull BaseTitleBinding layoutTitle, @NonNull LinearLayout pay) {
        this.rootView = rootView;
        this.includedPaymentStatisticsInfo = includedPaymentStatisticsInfo;
        this.layoutContent = layoutContent;
        this.layoutPayType = layoutPayType;
        this.layoutProduct = layoutProduct;
        this.layoutTitle = layoutTitle;
        this.pay = pay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still lets parent supply layout parameters; addView then
        // attaches when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_payment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If any lookup returns null, control jumps past the return with id holding that lookup's
        // resource id.
        missingId: {
            id = R.id.included_payment_statistics_info;
            View includedPaymentStatisticsInfo = ViewBindings.findChildViewById(rootView, id);
            if (includedPaymentStatisticsInfo == null) {
                break missingId;
            }
            // The include is bound right away, so any failure inside it arises before the later
            // ids here are checked.
            ItemPaymentStatisticsInfoBinding binding_includedPaymentStatisticsInfo = ItemPaymentStatisticsInfoBinding.bind(includedPaymentStatisticsInfo);

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_pay_type;
            // findChildViewById is generic, so the result is assigned as the custom view type; a
            // view of another class under this id fails with ClassCastException at this
            // assignment.
            PaymentTypeInfoView layoutPayType = ViewBindings.findChildViewById(rootView, id);
            if (layoutPayType == null) {
                break missingId;
            }

            id = R.id.layout_product;
            PaymentProductInfoView layoutProduct = ViewBindings.findChildViewById(rootView, id);
            if (layoutProduct == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The title include gets its own binding the same way, once its container view is
            // known to be non-null.
            BaseTitleBinding binding_layoutTitle = BaseTitleBinding.bind(layoutTitle);

            id = R.id.pay;
            LinearLayout pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, matching getRoot's return type.
            return new ActivityPaymentLayoutBinding((RelativeLayout) rootView,
                    binding_includedPaymentStatisticsInfo, layoutContent, layoutPayType, layoutProduct,
                    binding_layoutTitle, pay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
