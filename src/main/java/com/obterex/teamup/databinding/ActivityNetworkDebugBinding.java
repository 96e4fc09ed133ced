/*
 * Wraps the views of the activity_network_debug layout so callers get typed references instead of
 * looking each one up. Either inflate overload creates the view tree and hands it to bind. bind
 * resolves six required child ids and builds an instance, or fails with a NullPointerException
 * naming the first id it could not find. An instance holds references into the one tree it was
 * bound to, so a freshly inflated tree needs its own binding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.CustomTitleBarItem;

/**
 * Every public field is final and set once by the private constructor, so instances come only from
 * inflate or bind.
 */
public final class ActivityNetworkDebugBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the passed view to LinearLayout, so the layout's
     * outer element must be one or the cast throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCloseResponse;

    @NonNull
    public final Button btnCopyResponse;

    @NonNull
    public final LinearLayout layoutResponseInNetworkDebug;

    @NonNull
    public final RecyclerView recyclerViewInNetworkDebug;

    @NonNull
    public final TextView textResponseInNetworkDebug;

    @NonNull
    public final CustomTitleBarItem titleBar;

    private ActivityNetworkDebugBinding(@NonNull LinearLayout rootView, @NonNull Button btnCloseResponse, @NonNull Button btnCopyResponse, @NonNull LinearLayout layoutResponseInNetworkDebug, @NonNull RecyclerView recyclerViewInNetworkDebug, @NonNull TextView textResponseInNetworkDebug, @NonNull CustomTitleBarItem titleBar) {
        this.rootView = rootView;
        this.btnCloseResponse = btnCloseResponse;
        this.btnCopyResponse = btnCopyResponse;
        this.layoutResponseInNetworkDebug = layoutResponseInNetworkDebug;
        this.recyclerViewInNetworkDebug = recyclerViewInNetworkDebug;
        this.textResponseInNetworkDebug = textResponseInNetworkDebug;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNetworkDebugBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNetworkDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only shapes layout parameters here;
        // attaching happens on the next lines, and a true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_network_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNetworkDebugBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id last looked up, so breaking out of this block leaves it naming
        // the first missing view for the message below.
        missingId: {
            id = R.id.btn_close_response;
            Button btnCloseResponse = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseResponse == null) {
                break missingId;
            }

            id = R.id.btn_copy_response;
            Button btnCopyResponse = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyResponse == null) {
                break missingId;
            }

            id = R.id.layout_response_in_network_debug;
            LinearLayout layoutResponseInNetworkDebug = ViewBindings.findChildViewById(rootView, id);
            if (layoutResponseInNetworkDebug == null) {
                break missingId;
            }

            id = R.id.recycler_view_in_network_debug;
            RecyclerView recyclerViewInNetworkDebug = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewInNetworkDebug == null) {
                break missingId;
            }

            id = R.id.text_response_in_network_debug;
            TextView textResponseInNetworkDebug = ViewBindings.findChildViewById(rootView, id);
            if (textResponseInNetworkDebug == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CustomTitleBarItem titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null, which is what the
            // constructor's @NonNull parameters expect.
            return new ActivityNetworkDebugBinding((LinearLayout) rootView, btnCloseResponse,
                    btnCopyResponse, layoutResponseInNetworkDebug, recyclerViewInNetworkDebug,
                    textResponseInNetworkDebug, titleBar);
        }
        // getResourceName turns the numeric id into its resource name so the error message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
