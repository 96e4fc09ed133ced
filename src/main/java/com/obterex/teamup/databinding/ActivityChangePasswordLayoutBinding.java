/*
 * Binds the change-password screen, which has three password groups (current, first new, second
 * new). Each group has an EditText, an eye ImageView, an input-line View and a tip TextView; the
 * screen also has forget-password and save texts and a status image for the second new password.
 * bind resolves all fifteen children in a fixed order through a nested chain of null checks and
 * returns only when every child is present; otherwise it throws, naming the first ID that was
 * missing. inflate builds the tree from R.layout.activity_change_password_layout and hands its
 * root to bind.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class ActivityChangePasswordLayoutBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final EditText currentPassword;

    @NonNull
    public final ImageView currentPasswordEye;

    /**
     * The input-line Views stay untyped, as do the other two groups' lines; bind does not cast
     * them, so any View type under these IDs is accepted.
     */
    @NonNull
    public final View currentPasswordInputLine;

    @NonNull
    public final TextView currentPasswordTip;

    @NonNull
    public final EditText firstNewPassword;

    @NonNull
    public final ImageView firstNewPasswordEye;

    @NonNull
    public final View firstNewPasswordInputLine;

    @NonNull
    public final TextView firstNewPasswordTip;

    @NonNull
    public final TextView forgetPassword;

    /**
     * Returned by getRoot; bind casts the root to LinearLayout before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView save;

    @NonNull
    public final EditText secondNewPassword;

    @NonNull
    public final ImageView secondNewPasswordEye;

    @NonNull
    public final View secondNewPasswordInputLine;

    @NonNull
    public final TextView secondNewPasswordTip;

    /**
     * Only the second new password has a status image; the other two groups have no such field.
     */
    @NonNull
    public final ImageView secondPasswordStatus;

    /**
     * Several parameters share a type, such as the three EditTexts and the four ImageViews, so
     * swapped arguments would still compile; bind passes them in exactly this order.
     */
    private ActivityChangePasswordLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText currentPassword, @NonNull ImageView currentPasswordEye, @NonNull View currentPasswordInputLine, @NonNull TextView currentPasswordTip, @NonNull EditText firstNewPassword, @NonNull ImageView firstNewPasswordEye, @NonNull View firstNewPasswordInputLine, @NonNull TextView firstNewPasswordTip, @NonNull TextView forgetPassword, @NonNull TextView save, @NonNull EditText secondNewPassword, @NonNull ImageView secondNewPasswordEye, @NonNull View secondNewPasswordInputLine, @NonNull TextView secondNewPasswordTip, @NonNull ImageView secondPasswordStatus) {
        this.rootView = rootView;
        this.currentPassword = currentPassword;
        this.currentPasswordEye = currentPasswordEye;
        this.currentPasswordInputLine = currentPasswordInputLine;
        this.currentPasswordTip = currentPasswordTip;
        this.firstNewPassword = firstNewPassword;
        this.firstNewPasswordEye = firstNewPasswordEye;
        this.firstNewPasswordInputLine = firstNewPasswordInputLine;
        this.firstNewPasswordTip = firstNewPasswordTip;
        this.forgetPassword = forgetPassword;
        this.save = save;
        this.secondNewPassword = secondNewPassword;
        this.secondNewPasswordEye = secondNewPasswordEye;
        this.secondNewPasswordInputLine = secondNewPasswordInputLine;
        this.secondNewPasswordTip = secondNewPasswordTip;
        this.secondPasswordStatus = secondPasswordStatus;
    }

    @NonNull
    public static ActivityChangePasswordLayoutBinding bind(@NonNull View view) {
        // Declared up front because they are assigned inside the if conditions below.
        View currentPasswordInputLine;
        View firstNewPasswordInputLine;
        View secondNewPasswordInputLine;
        // id is reassigned before every lookup, so it always names the view being resolved at that
        // moment.
        int id = R.id.currentPassword;
        EditText currentPassword = (EditText) ViewBindings.findChildViewById(view, id);
        if (currentPassword != null) {
            id = R.id.currentPasswordEye;
            ImageView currentPasswordEye = (ImageView) ViewBindings.findChildViewById(view, id);
            // If the eye is missing, the && stops before id changes, so the error names
            // currentPasswordEye; only after that check passes is currentPasswordInputLine looked
            // up.
            if (currentPasswordEye != null && (currentPasswordInputLine = ViewBindings.findChildViewById(view, (id = R.id.currentPasswordInputLine))) != null) {
                id = R.id.currentPasswordTip;
                TextView currentPasswordTip = (TextView) ViewBindings.findChildViewById(view, id);
                if (currentPasswordTip != null) {
                    id = R.id.firstNewPassword;
                    EditText firstNewPassword = (EditText) ViewBindings.findChildViewById(view, id);
                    if (firstNewPassword != null) {
                        id = R.id.firstNewPasswordEye;
                        ImageView firstNewPasswordEye = (ImageView) ViewBindings.findChildViewById(view, id);
                        // The same short-circuit pattern as the current group: the eye is checked
                        // first, then id moves to firstNewPasswordInputLine.
                        if (firstNewPasswordEye != null && (firstNewPasswordInputLine = ViewBindings.findChildViewById(view, (id = R.id.firstNewPasswordInputLine))) != null) {
                            id = R.id.firstNewPasswordTip;
                            TextView firstNewPasswordTip = (TextView) ViewBindings.findChildViewById(view, id);
                            if (firstNewPasswordTip != null) {
                                id = R.id.forgetPassword;
                                TextView forgetPassword = (TextView) ViewBindings.findChildViewById(view, id);
                                if (forgetPassword != null) {
                                    id = R.id.save;
                                    TextView save = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (save != null) {
                                        id = R.id.secondNewPassword;
                                        EditText secondNewPassword = (EditText) ViewBindings.findChildViewById(view, id);
                                        if (secondNewPassword != null) {
                                            id = R.id.secondNewPasswordEye;
                                            ImageView secondNewPasswordEye = (ImageView) ViewBindings.findChildViewById(view, id);
                                            // Again the eye is checked first, and only then is id
                                            // set to secondNewPasswordInputLine for the lookup.
                                            if (secondNewPasswordEye != null && (secondNewPasswordInputLine = ViewBindings.findChildViewById(view, (id = R.id.secondNewPasswordInputLine))) != null) {
                                                id = R.id.secondNewPasswordTip;
                                                TextView secondNewPasswordTip = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (secondNewPasswordTip != null) {
                                                    id = R.id.secondPasswordStatus;
                                                    ImageView secondPasswordStatus = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (secondPasswordStatus != null) {
                                                        // The root must be a LinearLayout for this cast to
                                                        // succeed.
                                                        return new ActivityChangePasswordLayoutBinding((LinearLayout) view, currentPassword, currentPasswordEye, currentPasswordInputLine, currentPasswordTip, firstNewPassword, firstNewPasswordEye, firstNewPasswordInputLine, firstNewPasswordTip, forgetPassword, save, secondNewPassword, secondNewPasswordEye, secondNewPasswordInputLine, secondNewPasswordTip, secondPasswordStatus);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view is present except firstNewPasswordTip, the chain stops at that
        // check with id equal to R.id.firstNewPasswordTip, and the message ends with that ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityChangePasswordLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when non-null, supplies layout params only; the inflater itself never
        // attaches the view.
        View root = layoutInflater.inflate(R.layout.activity_change_password_layout, parent, false);
        // A true value requires a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
