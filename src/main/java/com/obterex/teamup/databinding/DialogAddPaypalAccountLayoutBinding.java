/*
 * Binds a RelativeLayout holding two EditTexts, each paired with a plain View field, plus a
 * FeedbackTextView and two TextViews. bind resolves all seven children in a fixed order before it
 * constructs the binding, so callers reading account or confirmAccount never get null. Any missing
 * id aborts with a NullPointerException naming that id. inflate adds the root to a parent, if
 * asked, before bind runs.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.FeedbackTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddPaypalAccountLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * The binding only exposes this EditText; reading or checking its text is up to the caller.
     */
    public final EditText account;

    /**
     * Typed as plain View, so any view class under accountLine is accepted; bind checks only that
     * it is present.
     */
    public final View accountLine;

    /**
     * Typed as the app's FeedbackTextView; a cancel view of another class throws
     * ClassCastException in bind.
     */
    public final FeedbackTextView cancel;

    public final EditText confirmAccount;

    public final View confirmAccountLine;

    public final TextView next;

    public final TextView tip;

    private DialogAddPaypalAccountLayoutBinding(RelativeLayout rootView,
            EditText account, View accountLine,
            FeedbackTextView cancel, EditText confirmAccount,
            View confirmAccountLine, TextView next,
            TextView tip) {
        this.rootView = rootView;
        this.account = account;
        this.accountLine = accountLine;
        this.cancel = cancel;
        this.confirmAccount = confirmAccount;
        this.confirmAccountLine = confirmAccountLine;
        this.next = next;
        this.tip = tip;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogAddPaypalAccountLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAddPaypalAccountLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false keeps the returned view equal to the
        // layout root, which bind requires.
        View root = inflater.inflate(R.layout.dialog_add_paypal_account_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAddPaypalAccountLayoutBinding bind(View rootView) {
        // Any missing child view breaks out to the error below, reporting its id.
        int id;
        missingId: {
            id = R.id.account;
            EditText account = ViewBindings.findChildViewById(rootView, id);
            if (account == null) {
                break missingId;
            }

            id = R.id.accountLine;
            // No cast narrower than View happens here, so this lookup can fail only because the
            // view is absent.
            View accountLine = ViewBindings.findChildViewById(rootView, id);
            if (accountLine == null) {
                break missingId;
            }

            id = R.id.cancel;
            FeedbackTextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirmAccount;
            EditText confirmAccount = ViewBindings.findChildViewById(rootView, id);
            if (confirmAccount == null) {
                break missingId;
            }

            id = R.id.confirmAccountLine;
            View confirmAccountLine = ViewBindings.findChildViewById(rootView, id);
            if (confirmAccountLine == null) {
                break missingId;
            }

            id = R.id.next;
            TextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view given to bind is not a
            // RelativeLayout.
            return new DialogAddPaypalAccountLayoutBinding((RelativeLayout) rootView, account,
                    accountLine, cancel, confirmAccount, confirmAccountLine, next, tip);
        }
        // id holds the first id that came back null. For example, with account, accountLine and
        // cancel present but confirmAccount absent, the message names confirmAccount, and
        // confirmAccountLine, next and tip are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
