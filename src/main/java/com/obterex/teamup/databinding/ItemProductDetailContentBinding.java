/*
 * Binds the views of the item_product_detail_content layout to typed fields, so callers reach a
 * cover image, an audio button, a rating bar and the price, level, score, order-count and bio
 * texts without looking them up by id. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds every child by id in a fixed order and only then calls the private
 * constructor. It also works on a tree inflated elsewhere, and an instance holds nothing but final
 * references to the views it was built with.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalAudioPlayBtn;
import com.obterex.teamup.widget.SvgRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProductDetailContentBinding implements ViewBinding {
    /**
     * Root of the layout, reachable only through getRoot and typed as ConstraintLayout because
     * bind casts the root to that class.
     */
    @NonNull
    private final  ConstraintLayout rootView;

    /**
     * Each public field below is non-null once construction finishes, because bind throws before
     * the constructor runs if any of these views is absent.
     */
    @NonNull
    public final  PersonalAudioPlayBtn btnAudio;

    @NonNull
    public final  ImageView imgCover;

    @NonNull
    public final  TextView textBio;

    @NonNull
    public final  TextView textCountTip;

    @NonNull
    public final  TextView textDescTip;

    @NonNull
    public final  TextView textLevel;

    @NonNull
    public final  TextView textLevelTip;

    @NonNull
    public final  TextView textOrderCount;

    @NonNull
    public final  TextView textPrice;

    @NonNull
    public final  TextView textPriceTip;

    @NonNull
    public final  TextView textPriceUnit;

    @NonNull
    public final  TextView textScore;

    @NonNull
    public final  TextView textScoreTip;

    @NonNull
    public final  SvgRatingBar viewStar;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is a view already
     * found under rootView.
     */
    private ItemProductDetailContentBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull PersonalAudioPlayBtn btnAudio, @NonNull ImageView imgCover, @NonNull TextView textBio,
                                            @NonNull TextView textCountTip, @NonNull TextView textDescTip, @NonNull TextView textLevel,
                                            @NonNull TextView textLevelTip, @NonNull TextView textOrderCount, @NonNull TextView textPrice,
                                            @NonNull TextView textPriceTip, @NonNull TextView textPriceUnit, @NonNull TextView textScore,
                                            @NonNull TextView textScoreTip, @NonNull SvgRatingBar viewStar) {
        this.rootView = rootView;
        this.btnAudio = btnAudio;
        this.imgCover = imgCover;
        this.textBio = textBio;
        this.textCountTip = textCountTip;
        this.textDescTip = textDescTip;
        this.textLevel = textLevel;
        this.textLevelTip = textLevelTip;
        this.textOrderCount = textOrderCount;
        this.textPrice = textPrice;
        this.textPriceTip = textPriceTip;
        this.textPriceUnit = textPriceUnit;
        this.textScore = textScore;
        this.textScoreTip = textScoreTip;
        this.viewStar = viewStar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout parameters declared on the layout's root element are
     * not applied; the result is detached and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ItemProductDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters for the inflated root; it may be null only when
     * attachToParent is false, because the attach branch calls parent.addView without a check.
     */
    @NonNull
    public static ItemProductDetailContentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than parent; attaching
        // afterwards still leaves root as the view handed to bind.
        View root = inflater.inflate(R.layout.item_product_detail_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labelled block is a single exit for failures: each lookup stores its id in id before
     * searching, and a null result breaks out so the code after the block reports exactly that id.
     * Lookups run in the order below and stop at the first missing view;
     * ViewBindings.findChildViewById searches below rootView and skips rootView itself.
     */
    @NonNull
    public static ItemProductDetailContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_audio;
            PersonalAudioPlayBtn btnAudio = (PersonalAudioPlayBtn) ViewBindings.findChildViewById(rootView, id);
            if (btnAudio == null) {
                break missingId;
            }

            id = R.id.img_cover;
            ImageView imgCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.text_bio;
            TextView textBio = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textBio == null) {
                break missingId;
            }

            id = R.id.text_count_tip;
            TextView textCountTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textCountTip == null) {
                break missingId;
            }

            id = R.id.text_desc_tip;
            TextView textDescTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDescTip == null) {
                break missingId;
            }

            id = R.id.text_level;
            TextView textLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textLevel == null) {
                break missingId;
            }

            id = R.id.text_level_tip;
            TextView textLevelTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textLevelTip == null) {
                break missingId;
            }

            id = R.id.text_order_count;
            TextView textOrderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textOrderCount == null) {
                break missingId;
            }

            id = R.id.text_price;
            TextView textPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.text_price_tip;
            TextView textPriceTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textPriceTip == null) {
                break missingId;
            }

            id = R.id.text_price_unit;
            TextView textPriceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textPriceUnit == null) {
                break missingId;
            }

            id = R.id.text_score;
            TextView textScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textScore == null) {
                break missingId;
            }

            id = R.id.text_score_tip;
            TextView textScoreTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textScoreTip == null) {
                break missingId;
            }

            id = R.id.view_star;
            SvgRatingBar viewStar = (SvgRatingBar) ViewBindings.findChildViewById(rootView, id);
            if (viewStar == null) {
                break missingId;
            }

            // The root is cast only here, after all children were found, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than the missing-view error.
            return new ItemProductDetailContentBinding((ConstraintLayout) rootView, btnAudio,
                    imgCover, textBio, textCountTip, textDescTip, textLevel, textLevelTip,
                    textOrderCount, textPrice, textPriceTip, textPriceUnit, textScore,
                    textScoreTip, viewStar);
        }
        // id still holds the last id tried, so the message names the first absent view; for
        // example, if btn_audio is found but img_cover is not, id equals R.id.img_cover and the
        // text ends with a resource name of the form package:id/img_cover.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
