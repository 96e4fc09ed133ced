/*
 * Binds the country-choose screen: cancel and save FeedbackTextViews, a country RecyclerView and a
 * search EditText under a LinearLayout root. bind resolves cancel, countryList, edit_search and
 * save in that order, and inflate inflates R.layout.activity_country_choose_layout and passes the
 * root to bind.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.FeedbackTextView;

public final class ActivityCountryChooseLayoutBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final FeedbackTextView cancel;

    @NonNull
    public final RecyclerView countryList;

    /**
     * The field name is camelCase, while the resource ID it is found under is edit_search.
     */
    @NonNull
    public final EditText editSearch;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FeedbackTextView save;

    private ActivityCountryChooseLayoutBinding(@NonNull LinearLayout rootView, @NonNull FeedbackTextView cancel, @NonNull RecyclerView countryList, @NonNull EditText editSearch, @NonNull FeedbackTextView save) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.countryList = countryList;
        this.editSearch = editSearch;
        this.save = save;
    }

    @NonNull
    public static ActivityCountryChooseLayoutBinding bind(@NonNull View view) {
        int id = R.id.cancel;
        FeedbackTextView cancel = (FeedbackTextView) ViewBindings.findChildViewById(view, id);
        if (cancel != null) {
            id = R.id.countryList;
            RecyclerView countryList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (countryList != null) {
                // The underscore ID is used for the lookup, so the error message on failure shows
                // edit_search, not editSearch.
                id = R.id.edit_search;
                EditText editSearch = (EditText) ViewBindings.findChildViewById(view, id);
                if (editSearch != null) {
                    id = R.id.save;
                    // save is looked up last, so it is reported only when cancel, countryList and
                    // edit_search were all found.
                    FeedbackTextView save = (FeedbackTextView) ViewBindings.findChildViewById(view, id);
                    if (save != null) {
                        return new ActivityCountryChooseLayoutBinding((LinearLayout) view, cancel, countryList, editSearch, save);
                    }
                }
            }
        }
        // id holds whichever of the four IDs failed first; for example, a missing countryList
        // leaves id equal to R.id.countryList.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCountryChooseLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCountryChooseLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, affects only layout params; it receives the view below, and only
        // when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_country_choose_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
