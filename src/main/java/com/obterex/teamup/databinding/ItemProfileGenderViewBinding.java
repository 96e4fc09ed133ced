/*
 * Binds the item_profile_gender_view layout, rooted in a ProfileGenderDialogView, to typed fields
 * for a title, male and female rows with their labels and selected-state images, cancel and
 * confirm buttons and two divider lines. Either inflate overload builds the tree and hands its
 * root to bind. bind looks up all eleven children by id in a fixed order and only then constructs
 * the object. A binding therefore has every field set, and a layout lacking any of those ids
 * yields an exception instead of a partial binding.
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

import com.obterex.teamup.R;
import com.obterex.teamup.module.usercenter.edit.widget.ProfileGenderDialogView;
import com.obterex.teamup.widget.FeedbackTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProfileGenderViewBinding implements ViewBinding {
    /**
     * Typed as ProfileGenderDialogView because bind casts the given root to that class.
     */
    @NonNull
    private final  ProfileGenderDialogView rootView;

    /**
     * Both buttons are FeedbackTextView, so the cast in bind requires those ids to have that class
     * in the layout; otherwise it throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final  FeedbackTextView btnCancel;

    @NonNull
    public final  FeedbackTextView btnConfirm;

    @NonNull
    public final  ImageView imgFemaleSelected;

    @NonNull
    public final  ImageView imgMaleSelected;

    @NonNull
    public final  RelativeLayout layoutFemale;

    @NonNull
    public final  RelativeLayout layoutMale;

    @NonNull
    public final  TextView textFemale;

    @NonNull
    public final  TextView textMale;

    @NonNull
    public final  TextView textTitle;

    @NonNull
    public final  View viewLine;

    @NonNull
    public final  View viewLine2;

    private ItemProfileGenderViewBinding(@NonNull ProfileGenderDialogView rootView,
                                         @NonNull FeedbackTextView btnCancel, @NonNull FeedbackTextView btnConfirm,
                                         @NonNull ImageView imgFemaleSelected, @NonNull ImageView imgMaleSelected,
                                         @NonNull RelativeLayout layoutFemale, @NonNull RelativeLayout layoutMale,
                                         @NonNull TextView textFemale, @NonNull TextView textMale, @NonNull TextView textTitle,
                                         @NonNull View viewLine, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.imgFemaleSelected = imgFemaleSelected;
        this.imgMaleSelected = imgMaleSelected;
        this.layoutFemale = layoutFemale;
        this.layoutMale = layoutMale;
        this.textFemale = textFemale;
        this.textMale = textMale;
        this.textTitle = textTitle;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ProfileGenderDialogView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is not attached and gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static ItemProfileGenderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null; when it is false, a non-null parent is
     * still used to build layout parameters for the root.
     */
    @NonNull
    public static ItemProfileGenderViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand means inflate returns the layout root, which
        // bind needs as its argument.
        View root = inflater.inflate(R.layout.item_profile_gender_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any null lookup breaks out of the labelled block to the throw below; since id is set before
     * each search, the exception names the view that was missing, and later views are not
     * searched.
     */
    @NonNull
    public static ItemProfileGenderViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_cancel;
            FeedbackTextView btnCancel = (FeedbackTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            FeedbackTextView btnConfirm = (FeedbackTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.img_female_selected;
            ImageView imgFemaleSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFemaleSelected == null) {
                break missingId;
            }

            id = R.id.img_male_selected;
            ImageView imgMaleSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMaleSelected == null) {
                break missingId;
            }

            id = R.id.layout_female;
            RelativeLayout layoutFemale = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFemale == null) {
                break missingId;
            }

            id = R.id.layout_male;
            RelativeLayout layoutMale = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutMale == null) {
                break missingId;
            }

            id = R.id.text_female;
            TextView textFemale = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFemale == null) {
                break missingId;
            }

            id = R.id.text_male;
            TextView textMale = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textMale == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // viewLine and viewLine2 are plain Views, so no cast is applied to them.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // The root cast happens after every child is found, so a wrong root type shows up as
            // ClassCastException only when the layout is otherwise complete.
            return new ItemProfileGenderViewBinding((ProfileGenderDialogView) rootView, btnCancel,
                    btnConfirm, imgFemaleSelected, imgMaleSelected, layoutFemale, layoutMale,
                    textFemale, textMale, textTitle, viewLine, viewLine2);
        }
        // For example, if btn_cancel and btn_confirm are found but img_female_selected is not, id
        // equals R.id.img_female_selected and the message reads "Missing required view with ID: "
        // followed by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
