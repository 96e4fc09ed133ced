/*
 * Binds item_profile_voice_intro_view, a layout inflated directly into a supplied parent, so the
 * parent becomes the binding root. inflate adds the layout's views to parent and calls bind on it.
 * bind then finds an arrow image, a content RelativeLayout, a voice container, time, tip and intro
 * texts and an AudioWaveView, and throws if any of them is absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.audiowave.AudioWaveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProfileVoiceIntroViewBinding implements ViewBinding {
    /**
     * The container passed to inflate or bind; its own class is not checked.
     */
    @NonNull
    private final  View rootView;

    @NonNull
    public final  ImageView imgArrow;

    @NonNull
    public final  RelativeLayout layoutContent;

    @NonNull
    public final  ConstraintLayout layoutVoiceContainer;

    @NonNull
    public final  TextView textTime;

    @NonNull
    public final  TextView textTip;

    @NonNull
    public final  TextView textVoiceIntro;

    @NonNull
    public final  AudioWaveView viewAudioWave;

    private ItemProfileVoiceIntroViewBinding(@NonNull View rootView, @NonNull ImageView imgArrow,
                                             @NonNull RelativeLayout layoutContent,
                                             @NonNull ConstraintLayout layoutVoiceContainer, @NonNull TextView textTime,
                                             @NonNull TextView textTip, @NonNull TextView textVoiceIntro,
                                             @NonNull AudioWaveView viewAudioWave) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.layoutContent = layoutContent;
        this.layoutVoiceContainer = layoutVoiceContainer;
        this.textTime = textTime;
        this.textTip = textTip;
        this.textVoiceIntro = textVoiceIntro;
        this.viewAudioWave = viewAudioWave;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required and checked explicitly: a null parent throws
     * NullPointerException("parent") before anything is inflated.
     */
    @NonNull
    public static ItemProfileVoiceIntroViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This attaches the views to parent, so repeated calls on one parent add the views again.
        inflater.inflate(R.layout.item_profile_voice_intro_view, parent);
        return bind(parent);
    }

    /**
     * view must hold all seven ids below it; lookups stop at the first missing one, in the order
     * listed, with that id left in id.
     */
    @NonNull
    public static ItemProfileVoiceIntroViewBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.img_arrow;
            ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_voice_container;
            // The container is cast to the androidx ConstraintLayout, so a view with this id of
            // another class throws ClassCastException here instead of the missing-view error.
            ConstraintLayout layoutVoiceContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutVoiceContainer == null) {
                break missingId;
            }

            id = R.id.text_time;
            TextView textTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.text_tip;
            TextView textTip = (TextView) ViewBindings.findChildViewById(view, id);
            if (textTip == null) {
                break missingId;
            }

            id = R.id.text_voice_intro;
            TextView textVoiceIntro = (TextView) ViewBindings.findChildViewById(view, id);
            if (textVoiceIntro == null) {
                break missingId;
            }

            id = R.id.view_audio_wave;
            AudioWaveView viewAudioWave = (AudioWaveView) ViewBindings.findChildViewById(view, id);
            if (viewAudioWave == null) {
                break missingId;
            }

            return new ItemProfileVoiceIntroViewBinding((View) view, imgArrow, layoutContent,
                    layoutVoiceContainer, textTime, textTip, textVoiceIntro, viewAudioWave);
        }
        // If, say, text_tip is absent while img_arrow through text_time were found, id is
        // R.id.text_tip and the message ends with that view's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
