/*
 * Holds typed references to the views of the skill edit layout, so callers read fields instead of
 * looking views up by id. Either inflate overload builds the tree from
 * R.layout.activity_skill_edit_layout and hands its root to bind. bind finds each of the eighteen
 * required children in a fixed order and stops at the first one that is absent. Otherwise it
 * passes all of them, with the root, to the private constructor. Every field is final and set once
 * there, so a binding can only be obtained through inflate or bind.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.ThreeSectionItemView;
import com.obterex.teamup.widget.VoiceIntroEditButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySkillEditLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated or bound tree, exposed only through getRoot. Its static type is
     * LinearLayout because bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView basePrice;

    @NonNull
    public final TextView bio;

    @NonNull
    public final TextView discount;

    /**
     * fullDiscount is a ThreeSectionItemView rather than a plain TextView, so its API comes from
     * that widget class, not from the framework.
     */
    @NonNull
    public final ThreeSectionItemView fullDiscount;

    @NonNull
    public final TextView fullDiscountLabel;

    @NonNull
    public final TextView gameLevelLabel;

    @NonNull
    public final TextView level;

    @NonNull
    public final ImageView levelArrow;

    @NonNull
    public final LinearLayout levelEdit;

    @NonNull
    public final TextView noVoice;

    @NonNull
    public final RelativeLayout priceEdit;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final TextView salePrice;

    @NonNull
    public final ImageView skillPic;

    @NonNull
    public final TextView status;

    @NonNull
    public final RelativeLayout voiceEdit;

    @NonNull
    public final VoiceIntroEditButton voiceIntro;

    @NonNull
    public final TextView voiceLabel;

    private ActivitySkillEditLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView basePrice, @NonNull TextView bio, @NonNull TextView discount,
            @NonNull ThreeSectionItemView fullDiscount, @NonNull TextView fullDiscountLabel,
            @NonNull TextView gameLevelLabel, @NonNull TextView level,
            @NonNull ImageView levelArrow, @NonNull LinearLayout levelEdit,
            @NonNull TextView noVoice, @NonNull RelativeLayout priceEdit,
            @NonNull TextView priceLabel, @NonNull TextView salePrice, @NonNull ImageView skillPic,
            @NonNull TextView status, @NonNull RelativeLayout voiceEdit,
            @NonNull VoiceIntroEditButton voiceIntro, @NonNull TextView voiceLabel) {
        this.rootView = rootView;
        this.basePrice = basePrice;
        this.bio = bio;
        this.discount = discount;
        this.fullDiscount = fullDiscount;
        this.fullDiscountLabel = fullDiscountLabel;
        this.gameLevelLabel = gameLevelLabel;
        this.level = level;
        this.levelArrow = levelArrow;
        this.levelEdit = levelEdit;
        this.noVoice = noVoice;
        this.priceEdit = priceEdit;
        this.priceLabel = priceLabel;
        this.salePrice = salePrice;
        this.skillPic = skillPic;
        this.status = status;
        this.voiceEdit = voiceEdit;
        this.voiceIntro = voiceIntro;
        this.voiceLabel = voiceLabel;
    }

    /**
     * Returns the same LinearLayout on every call. After inflate(inflater) it has no parent, so
     * the caller must attach it, for example through setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false). With no parent, the root's layout_ attributes
     * get no LayoutParams from a parent, and the tree is left unattached.
     */
    @NonNull
    public static ActivitySkillEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root gets LayoutParams from it, always with attach
     * set to false. It then adds the root itself when attachToParent is true. attachToParent true
     * with a null parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static ActivitySkillEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_skill_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an existing tree, such as one inflated elsewhere. The checks run in field order, so
     * if both bio and status are missing, the exception names bio, the earlier one. A root that is
     * not a LinearLayout passes every lookup and fails only at the final cast, with a
     * ClassCastException.
     */
    @NonNull
    public static ActivitySkillEditLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.basePrice;
            // findChildViewById looks below rootView rather than at rootView itself. The cast
            // assumes the id maps to a TextView in this layout; a view of another type throws
            // ClassCastException here instead of taking the null path.
            TextView basePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (basePrice == null) {
                break missingId;
            }

            id = R.id.bio;
            TextView bio = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bio == null) {
                break missingId;
            }

            id = R.id.discount;
            TextView discount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.fullDiscount;
            ThreeSectionItemView fullDiscount = (ThreeSectionItemView) ViewBindings.findChildViewById(rootView, id);
            if (fullDiscount == null) {
                break missingId;
            }

            id = R.id.fullDiscountLabel;
            TextView fullDiscountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fullDiscountLabel == null) {
                break missingId;
            }

            id = R.id.gameLevelLabel;
            TextView gameLevelLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gameLevelLabel == null) {
                break missingId;
            }

            id = R.id.level;
            TextView level = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.levelArrow;
            ImageView levelArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (levelArrow == null) {
                break missingId;
            }

            id = R.id.levelEdit;
            LinearLayout levelEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (levelEdit == null) {
                break missingId;
            }

            id = R.id.noVoice;
            TextView noVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noVoice == null) {
                break missingId;
            }

            id = R.id.priceEdit;
            RelativeLayout priceEdit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (priceEdit == null) {
                break missingId;
            }

            id = R.id.priceLabel;
            TextView priceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }

            id = R.id.salePrice;
            TextView salePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (salePrice == null) {
                break missingId;
            }

            id = R.id.skillPic;
            ImageView skillPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (skillPic == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.voiceEdit;
            RelativeLayout voiceEdit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (voiceEdit == null) {
                break missingId;
            }

            id = R.id.voiceIntro;
            VoiceIntroEditButton voiceIntro = (VoiceIntroEditButton) ViewBindings.findChildViewById(rootView, id);
            if (voiceIntro == null) {
                break missingId;
            }

            id = R.id.voiceLabel;
            TextView voiceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (voiceLabel == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded, so no argument here is null.
            return new ActivitySkillEditLayoutBinding((LinearLayout) rootView, basePrice, bio,
                    discount, fullDiscount, fullDiscountLabel, gameLevelLabel, level, levelArrow,
                    levelEdit, noVoice, priceEdit, priceLabel, salePrice, skillPic, status,
                    voiceEdit, voiceIntro, voiceLabel);
        }
        // id still holds the last value assigned before the break, which is the id whose lookup
        // returned null. getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
