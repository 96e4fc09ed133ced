/*
 * Binds the choose-game screen: a LinearLayout root with a certificate TextView, a RecyclerView of
 * game categories and a ProgressBar. bind looks these up in that order and throws, naming the
 * first absent ID, unless all three exist; inflate builds the tree from
 * R.layout.activity_choose_game_layout before calling bind.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class ActivityChooseGameLayoutBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final TextView certificate;

    @NonNull
    public final RecyclerView gameCategoryList;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ProgressBar because bind casts the found child to that type, so a different widget
     * under this ID throws ClassCastException.
     */
    @NonNull
    public final ProgressBar stepView;

    private ActivityChooseGameLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView certificate, @NonNull RecyclerView gameCategoryList, @NonNull ProgressBar stepView) {
        this.rootView = rootView;
        this.certificate = certificate;
        this.gameCategoryList = gameCategoryList;
        this.stepView = stepView;
    }

    @NonNull
    public static ActivityChooseGameLayoutBinding bind(@NonNull View view) {
        int id = R.id.certificate;
        TextView certificate = (TextView) ViewBindings.findChildViewById(view, id);
        if (certificate != null) {
            id = R.id.gameCategoryList;
            // Looked up only after certificate was found; if certificate is missing, the lookups
            // stop there and id still names certificate.
            RecyclerView gameCategoryList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (gameCategoryList != null) {
                id = R.id.stepView;
                ProgressBar stepView = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (stepView != null) {
                    return new ActivityChooseGameLayoutBinding((LinearLayout) view, certificate, gameCategoryList, stepView);
                }
            }
        }
        // Example: with certificate and gameCategoryList present but stepView missing, id is
        // R.id.stepView when this line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityChooseGameLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityChooseGameLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; adding to parent is handled below so that bind always receives
        // the inflated root itself.
        View root = layoutInflater.inflate(R.layout.activity_choose_game_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
