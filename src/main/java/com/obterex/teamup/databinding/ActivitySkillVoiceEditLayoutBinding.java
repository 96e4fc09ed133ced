/*
 * Binds the two required views of the skill voice edit layout, a submit TextView and a
 * VoiceRecordView, to final fields. inflate creates the tree from
 * R.layout.activity_skill_voice_edit_layout and optionally adds it to a parent. bind then checks
 * submit first and voiceRecord second, throwing for the first one absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.VoiceRecordView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySkillVoiceEditLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView submit;

    @NonNull
    public final VoiceRecordView voiceRecord;

    private ActivitySkillVoiceEditLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView submit, @NonNull VoiceRecordView voiceRecord) {
        this.rootView = rootView;
        this.submit = submit;
        this.voiceRecord = voiceRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySkillVoiceEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for LayoutParams and never attaches. The explicit addView runs
     * only when attachToParent is true, and it needs a non-null parent.
     */
    @NonNull
    public static ActivitySkillVoiceEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_skill_voice_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both children are missing, the message names submit because it is checked first. A root
     * that is not a LinearLayout fails at the cast in the constructor call.
     */
    @NonNull
    public static ActivitySkillVoiceEditLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.submit;
            TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.voiceRecord;
            VoiceRecordView voiceRecord = (VoiceRecordView) ViewBindings.findChildViewById(rootView, id);
            if (voiceRecord == null) {
                break missingId;
            }

            return new ActivitySkillVoiceEditLayoutBinding((LinearLayout) rootView, submit,
                    voiceRecord);
        }
        // id is whatever was assigned just before the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
