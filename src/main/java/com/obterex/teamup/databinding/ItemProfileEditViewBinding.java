/*
 * Binds the views of item_profile_edit_view, a layout inflated straight into an existing parent,
 * so the binding's root is that parent rather than a view from the layout. inflate adds the
 * layout's views to parent and then calls bind on parent. bind finds the edit field, the two
 * length counters and their container, the arrow, tips, title, value text and divider by id. The
 * parent must exist before the call, and if any of the nine views is missing, bind throws.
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

public final class ItemProfileEditViewBinding implements ViewBinding {
    /**
     * Holds the parent the layout was inflated into, or the view given to bind, not a view
     * declared in the layout.
     */
    @NonNull
    private final  View rootView;

    @NonNull
    public final  EditText editValue;

    @NonNull
    public final  TextView editValueLengthCurrent;

    @NonNull
    public final  TextView editValueLengthTotal;

    @NonNull
    public final  ImageView imgArrow;

    @NonNull
    public final  LinearLayout layoutEditValueLength;

    @NonNull
    public final  TextView textTips;

    @NonNull
    public final  TextView textTitle;

    @NonNull
    public final  TextView textValue;

    @NonNull
    public final  View viewLine;

    private ItemProfileEditViewBinding(@NonNull View rootView, @NonNull EditText editValue,
                                       @NonNull TextView editValueLengthCurrent, @NonNull TextView editValueLengthTotal,
                                       @NonNull ImageView imgArrow, @NonNull LinearLayout layoutEditValueLength,
                                       @NonNull TextView textTips, @NonNull TextView textTitle, @NonNull TextView textValue,
                                       @NonNull View viewLine) {
        this.rootView = rootView;
        this.editValue = editValue;
        this.editValueLengthCurrent = editValueLengthCurrent;
        this.editValueLengthTotal = editValueLengthTotal;
        this.imgArrow = imgArrow;
        this.layoutEditValueLength = layoutEditValueLength;
        this.textTips = textTips;
        this.textTitle = textTitle;
        this.textValue = textValue;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A parent is required because the layout's views are added directly to it; the explicit check
     * turns a null parent into a NullPointerException with message "parent" before anything is
     * inflated.
     */
    @NonNull
    public static ItemProfileEditViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so each call adds
        // another copy of them to that parent.
        inflater.inflate(R.layout.item_profile_edit_view, parent);
        // Binding parent rather than the inflated result makes getRoot() return parent.
        return bind(parent);
    }

    /**
     * view must be the container holding these views below it; lookups run in field order and stop
     * at the first id that findChildViewById cannot find, leaving that id in id.
     */
    @NonNull
    public static ItemProfileEditViewBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.edit_value;
            EditText editValue = (EditText) ViewBindings.findChildViewById(view, id);
            if (editValue == null) {
                break missingId;
            }

            id = R.id.edit_value_length_current;
            TextView editValueLengthCurrent = (TextView) ViewBindings.findChildViewById(view, id);
            if (editValueLengthCurrent == null) {
                break missingId;
            }

            id = R.id.edit_value_length_total;
            TextView editValueLengthTotal = (TextView) ViewBindings.findChildViewById(view, id);
            if (editValueLengthTotal == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.layout_edit_value_length;
            LinearLayout layoutEditValueLength = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (layoutEditValueLength == null) {
                break missingId;
            }

            id = R.id.text_tips;
            TextView textTips = (TextView) ViewBindings.findChildViewById(view, id);
            if (textTips == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_value;
            TextView textValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (textValue == null) {
                break missingId;
            }

            id = R.id.view_line;
            // The divider needs no specific widget type, so it is kept as a plain View with no
            // cast.
            View viewLine = ViewBindings.findChildViewById(view, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemProfileEditViewBinding((View) view, editValue, editValueLengthCurrent,
                    editValueLengthTotal, imgArrow, layoutEditValueLength, textTips, textTitle,
                    textValue, viewLine);
        }
        // For example, if every view up to text_title is present but text_value is absent, id is
        // R.id.text_value and the thrown message ends with its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
