/*
 * Binds a LinearLayout whose single required child is the recycler_dashboard RecyclerView,
 * exposing it as a public field beside the root. Both inflate overloads inflate the layout
 * detached, add it to the given parent only on request, and delegate to bind. bind throws a
 * NullPointerException naming the id if the list is absent, so a returned binding always has a
 * non-null recyclerDashboard.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CDashboardLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerDashboard;

    private CDashboardLayoutBinding(LinearLayout rootView,
            RecyclerView recyclerDashboard) {
        this.rootView = rootView;
        this.recyclerDashboard = recyclerDashboard;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CDashboardLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CDashboardLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout itself, which bind
        // expects; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.c_dashboard_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CDashboardLayoutBinding bind(View rootView) {
        // Any missing child view breaks out to the error below, reporting its id.
        int id;
        missingId: {
            id = R.id.recycler_dashboard;
            RecyclerView recyclerDashboard = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDashboard == null) {
                break missingId;
            }

            return new CDashboardLayoutBinding((LinearLayout) rootView, recyclerDashboard);
        }
        // Reached only through the break, that is, when the recycler lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
