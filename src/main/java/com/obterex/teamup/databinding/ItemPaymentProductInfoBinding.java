/*
 * Binds eleven views of the item_payment_product_info layout to typed final fields. They are the
 * avatar, the game name and title texts, the current, original and unit price texts, the add and
 * minus images, the billCount EditText, and the inputNum and layoutCount containers. inflate adds
 * the layout into a required parent and binds that parent, so all eleven ids are searched under
 * the parent. bind resolves the ids in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException that names the first missing id by its
 * resource name.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentProductInfoBinding implements ViewBinding {
    /**
     * Holds the parent from inflate, or any view given to bind, so it is typed as a plain View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView add;

    @NonNull
    public final ImageView avatar;

    /**
     * Declared as EditText, so the view with id billCount must be an EditText or a subclass of it,
     * or the cast in bind fails.
     */
    @NonNull
    public final EditText billCount;

    @NonNull
    public final TextView currentPrice;

    @NonNull
    public final LinearLayout inputNum;

    @NonNull
    public final LinearLayout layoutCount;

    @NonNull
    public final ImageView minus;

    @NonNull
    public final TextView originPrice;

    @NonNull
    public final TextView textGameName;

    @NonNull
    public final TextView textUnitPrice;

    @NonNull
    public final TextView titleName;

    private ItemPaymentProductInfoBinding(@NonNull View rootView, @NonNull ImageView add,
                                          @NonNull ImageView avatar, @NonNull EditText billCount,
                                          @NonNull TextView currentPrice, @NonNull LinearLayout inputNum,
                                          @NonNull LinearLayout layoutCount, @NonNull ImageView minus,
                                          @NonNull TextView originPrice, @NonNull TextView textGameName,
                                          @NonNull TextView textUnitPrice, @NonNull TextView titleName) {
        // Only stores references. bind, its only caller, guarantees that every argument is
        // non-null.
        this.rootView = rootView;
        this.add = add;
        this.avatar = avatar;
        this.billCount = billCount;
        this.currentPrice = currentPrice;
        this.inputNum = inputNum;
        this.layoutCount = layoutCount;
        this.minus = minus;
        this.originPrice = originPrice;
        this.textGameName = textGameName;
        this.textUnitPrice = textUnitPrice;
        this.titleName = titleName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentProductInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // Checks the @NonNull parent at runtime, because the annotation alone does not stop a null
        // from reaching this call.
        if (root == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the layout to root. Binding root
        // afterwards makes the caller's container the binding root.
        inflater.inflate(R.layout.item_payment_product_info, root);
        return bind(root);
    }

    @NonNull
    public static ItemPaymentProductInfoBinding bind(@NonNull View rootView) {
        // id is written before each lookup, so after a break it identifies exactly which view was
        // missing.
        int id;
        missingId: {
            id = R.id.add;
            ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.billCount;
            // If the view with id billCount is a plain TextView, this line throws
            // ClassCastException instead of taking the missing-id path.
            EditText billCount = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (billCount == null) {
                break missingId;
            }

            id = R.id.currentPrice;
            TextView currentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currentPrice == null) {
                break missingId;
            }

            id = R.id.inputNum;
            LinearLayout inputNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputNum == null) {
                break missingId;
            }

            id = R.id.layout_count;
            LinearLayout layoutCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCount == null) {
                break missingId;
            }

            id = R.id.minus;
            ImageView minus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (minus == null) {
                break missingId;
            }

            id = R.id.originPrice;
            TextView originPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (originPrice == null) {
                break missingId;
            }

            id = R.id.text_game_name;
            TextView textGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textGameName == null) {
                break missingId;
            }

            id = R.id.text_unit_price;
            TextView textUnitPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textUnitPrice == null) {
                break missingId;
            }

            id = R.id.titleName;
            TextView titleName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            // Reached only after all eleven lookups have returned non-null views.
            return new ItemPaymentProductInfoBinding(rootView, add, avatar, billCount, currentPrice,
                    inputNum, layoutCount, minus, originPrice, textGameName, textUnitPrice, titleName);
        }
        // Lookup order decides the message. For example, if both avatar and minus are missing,
        // avatar is checked first and is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
