/*
 * Binds the expandable-text layout to typed references for its two TextViews. The layout is
 * inflated directly into a caller-supplied parent, so the binding's root is that parent and not a
 * separate view. inflate places the views and then hands the parent to bind, which finds both
 * children by ID and throws if either is absent.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.library.R;

public final class ExpandabletextviewBinding implements ViewBinding {
    private final View rootView;

    /**
     * Found under R.id.expand_collapse; it is non-null once bind returns.
     */
    public final TextView expandCollapse;

    public final TextView expandableText;

    private ExpandabletextviewBinding(final View rootView, final TextView expandCollapse,
            final TextView expandableText) {
        this.rootView = rootView;
        this.expandCollapse = expandCollapse;
        this.expandableText = expandableText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ExpandabletextviewBinding bind(final View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break leaves id on the first view not
        // found. For example, if expand_collapse exists but expandable_text does not, the
        // exception names expandable_text.
        missingId: {
            id = R.id.expand_collapse;
            final TextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (expandCollapse == null) {
                break missingId;
            }

            id = R.id.expandable_text;
            final TextView expandableText = ViewBindings.findChildViewById(rootView, id);
            if (expandableText == null) {
                break missingId;
            }

            return new ExpandabletextviewBinding(rootView, expandCollapse, expandableText);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the missing view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ExpandabletextviewBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent) {
        // A parent is required because the layout's views go straight into it and there is no
        // other root to bind. A null parent fails here with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the views to parent, which is why bind receives
        // parent itself.
        inflater.inflate(R.layout.expandabletextview, parent);
        return bind(parent);
    }
}
