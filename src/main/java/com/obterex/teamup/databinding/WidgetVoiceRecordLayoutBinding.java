/*
 * Binds the voice-record widget layout, whose views are inflated straight into a parent supplied
 * by the caller. inflate attaches the layout to that parent and then calls bind on the parent
 * itself, so the parent becomes the binding's root. bind finds six required children in a fixed
 * order and stores them with the root. The first one missing ends binding with a
 * NullPointerException that names its ID. Each child that is found is cast to its field type, so a
 * view of another type under that ID throws ClassCastException.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.library.audio.AudioPlayView;
import com.obterex.teamup.library.audio.RecordAudioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** {@link R.layout#widget_voice_record_layout} 的 ViewBinding：试听、录制按钮、删除与录制区。 */
public final class WidgetVoiceRecordLayoutBinding implements ViewBinding {
    /**
     * When built through inflate, this is the caller's parent, not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AudioPlayView audioPlay;

    @NonNull
    public final RecordAudioButton audioRecordBtn;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView period;

    @NonNull
    public final TextView recordTip;

    @NonNull
    public final android.widget.FrameLayout speakArea;

    private WidgetVoiceRecordLayoutBinding(@NonNull View rootView, @NonNull AudioPlayView audioPlay,
            @NonNull RecordAudioButton audioRecordBtn, @NonNull ImageView delete,
            @NonNull TextView period, @NonNull TextView recordTip,
            @NonNull android.widget.FrameLayout speakArea) {
        this.rootView = rootView;
        this.audioPlay = audioPlay;
        this.audioRecordBtn = audioRecordBtn;
        this.delete = delete;
        this.period = period;
        this.recordTip = recordTip;
        this.speakArea = speakArea;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetVoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Explicit check, because the two-argument inflate attaches to parent and bind then
        // searches parent; a null parent fails here at once, with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This overload adds the inflated views to parent and returns parent. That is why bind is
        // given parent and looks up the children beneath it.
        inflater.inflate(R.layout.widget_voice_record_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetVoiceRecordLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id tracks the lookup in progress, so the exception after the block names exactly the
            // first of the six IDs that was not found; the IDs after it are never checked.
            id = R.id.audioPlay;
            AudioPlayView audioPlay = (AudioPlayView) ViewBindings.findChildViewById(rootView, id);
            if (audioPlay == null) {
                break missingId;
            }
            id = R.id.audioRecordBtn;
            RecordAudioButton audioRecordBtn = (RecordAudioButton) ViewBindings.findChildViewById(rootView, id);
            if (audioRecordBtn == null) {
                break missingId;
            }
            id = R.id.delete;
            ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            id = R.id.period;
            TextView period = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (period == null) {
                break missingId;
            }
            id = R.id.recordTip;
            TextView recordTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recordTip == null) {
                break missingId;
            }
            id = R.id.speakArea;
            android.widget.FrameLayout speakArea = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (speakArea == null) {
                break missingId;
            }
            return new WidgetVoiceRecordLayoutBinding(rootView, audioPlay, audioRecordBtn, delete, period, recordTip, speakArea);
        }
        // Example: with audioPlay and audioRecordBtn present but delete absent, the third break
        // fires, id still holds R.id.delete, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
