/*
 * Holds typed references to the views of the bind-phone screen, so callers do not have to look
 * them up by ID again. Callers get an instance either from inflate, which inflates
 * R.layout.activity_bind_phone_layout and passes the root to bind, or by calling bind on a root
 * that is already inflated. bind resolves each child by ID in a fixed order and either returns an
 * instance with every field set or throws. The included title section is wrapped in its own
 * BaseTitleBinding rather than held as a raw view.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class ActivityBindPhoneLayoutBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final TextView bind;

    @NonNull
    public final EditText codeNum;

    @NonNull
    public final TextView contactUs;

    @NonNull
    public final TextView countryCode;

    /**
     * Binding for the included title block, built from the child with ID layout_base_title rather
     * than a direct widget reference.
     */
    @NonNull
    public final BaseTitleBinding layoutBaseTitle;

    @NonNull
    public final TextView loginTip;

    @NonNull
    public final EditText phoneNum;

    /**
     * Held as a plain View because bind does not cast it; only its presence under that ID is
     * required.
     */
    @NonNull
    public final View phoneNumLine;

    @NonNull
    public final TextView quickLogin;

    /**
     * Private and returned only through getRoot, typed ConstraintLayout because bind casts the
     * passed root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView sendVerifyCode;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ActivityBindPhoneLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bind, @NonNull EditText codeNum, @NonNull TextView contactUs, @NonNull TextView countryCode, @NonNull BaseTitleBinding layoutBaseTitle, @NonNull TextView loginTip, @NonNull EditText phoneNum, @NonNull View phoneNumLine, @NonNull TextView quickLogin, @NonNull TextView sendVerifyCode) {
        this.rootView = rootView;
        this.bind = bind;
        this.codeNum = codeNum;
        this.contactUs = contactUs;
        this.countryCode = countryCode;
        this.layoutBaseTitle = layoutBaseTitle;
        this.loginTip = loginTip;
        this.phoneNum = phoneNum;
        this.phoneNumLine = phoneNumLine;
        this.quickLogin = quickLogin;
        this.sendVerifyCode = sendVerifyCode;
    }

    @NonNull
    public static ActivityBindPhoneLayoutBinding bind(@NonNull View view) {
        View layoutBaseTitleView;
        View phoneNumLine;
        int id = R.id.bind;
        TextView bind = (TextView) ViewBindings.findChildViewById(view, id);
        if (bind != null) {
            id = R.id.codeNum;
            EditText codeNum = (EditText) ViewBindings.findChildViewById(view, id);
            if (codeNum != null) {
                id = R.id.contactUs;
                TextView contactUs = (TextView) ViewBindings.findChildViewById(view, id);
                if (contactUs != null) {
                    id = R.id.countryCode;
                    TextView countryCode = (TextView) ViewBindings.findChildViewById(view, id);
                    // The assignments inside the condition keep the set-id-then-look-up order in
                    // one test; because countryCode is checked first, a missing countryCode
                    // reports R.id.countryCode, not layout_base_title.
                    if (countryCode != null && (layoutBaseTitleView = ViewBindings.findChildViewById(view, (id = R.id.layout_base_title))) != null) {
                        BaseTitleBinding layoutBaseTitle = BaseTitleBinding.bind(layoutBaseTitleView);
                        id = R.id.loginTip;
                        TextView loginTip = (TextView) ViewBindings.findChildViewById(view, id);
                        if (loginTip != null) {
                            id = R.id.phoneNum;
                            EditText phoneNum = (EditText) ViewBindings.findChildViewById(view, id);
                            if (phoneNum != null && (phoneNumLine = ViewBindings.findChildViewById(view, (id = R.id.phoneNumLine))) != null) {
                                id = R.id.quickLogin;
                                TextView quickLogin = (TextView) ViewBindings.findChildViewById(view, id);
                                if (quickLogin != null) {
                                    id = R.id.sendVerifyCode;
                                    TextView sendVerifyCode = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (sendVerifyCode != null) {
                                        // The cast throws ClassCastException if the root is not a
                                        // ConstraintLayout.
                                        return new ActivityBindPhoneLayoutBinding((ConstraintLayout) view, bind, codeNum, contactUs, countryCode, layoutBaseTitle, loginTip, phoneNum, phoneNumLine, quickLogin, sendVerifyCode);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, if quickLogin is absent, id
        // equals R.id.quickLogin and getResourceName appends that ID's full resource name to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityBindPhoneLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached to one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a parent, when given, only supplies layout params,
        // and attaching is done separately below.
        View root = layoutInflater.inflate(R.layout.activity_bind_phone_layout, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }
}
