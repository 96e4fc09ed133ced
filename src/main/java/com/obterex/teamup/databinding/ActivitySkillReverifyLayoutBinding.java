/*
 * Gives typed access to the twenty views of the skill reverify layout. inflate builds the tree
 * from R.layout.activity_skill_reverify_layout and, when asked, adds it to the given parent before
 * delegating to bind. bind looks up each required child in a fixed order and throws for the first
 * one missing; otherwise it fills the final fields through the private constructor in one step.
 * Fields bio and level share names with the skill edit binding but have different types here,
 * EditText and TagFlowLayout, so code written for one cannot be reused unchanged on the other.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.VoiceIntroEditButton;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySkillReverifyLayoutBinding implements ViewBinding {
    /**
     * Private root, handed out by getRoot; all other fields point at views found below it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView add;

    @NonNull
    public final EditText bio;

    @NonNull
    public final TextView bioTip;

    @NonNull
    public final ImageView change;

    @NonNull
    public final TextView charLength;

    @NonNull
    public final LinearLayout example;

    @NonNull
    public final ImageView examplePic;

    /**
     * The field name is the camel-case form of the layout_scroll id used in bind, so searching for
     * the id text will not find this field.
     */
    @NonNull
    public final ScrollView layoutScroll;

    /**
     * A TagFlowLayout from the flowlayout library, not a TextView like level in the skill edit
     * binding.
     */
    @NonNull
    public final TagFlowLayout level;

    @NonNull
    public final LinearLayout levelArea;

    @NonNull
    public final TextView levelTitle;

    @NonNull
    public final TextView noVoice;

    @NonNull
    public final TextView picControl;

    @NonNull
    public final RelativeLayout screenArea;

    @NonNull
    public final TextView screenTip;

    @NonNull
    public final TextView screenshotTitle;

    @NonNull
    public final TextView submit;

    @NonNull
    public final RelativeLayout voiceEdit;

    @NonNull
    public final VoiceIntroEditButton voiceIntro;

    @NonNull
    public final TextView voiceLabel;

    /**
     * Called only from bind, once every lookup has returned non-null. Argument order must match
     * the parameter list exactly: many neighbouring parameters share the TextView type, so a swap
     * would still compile.
     */
    private ActivitySkillReverifyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
            @NonNull EditText bio, @NonNull TextView bioTip, @NonNull ImageView change,
            @NonNull TextView charLength, @NonNull LinearLayout example,
            @NonNull ImageView examplePic, @NonNull ScrollView layoutScroll,
            @NonNull TagFlowLayout level, @NonNull LinearLayout levelArea,
            @NonNull TextView levelTitle, @NonNull TextView noVoice, @NonNull TextView picControl,
            @NonNull RelativeLayout screenArea, @NonNull TextView screenTip,
            @NonNull TextView screenshotTitle, @NonNull TextView submit,
            @NonNull RelativeLayout voiceEdit, @NonNull VoiceIntroEditButton voiceIntro,
            @NonNull TextView voiceLabel) {
        this.rootView = rootView;
        this.add = add;
        this.bio = bio;
        this.bioTip = bioTip;
        this.change = change;
        this.charLength = charLength;
        this.example = example;
        this.examplePic = examplePic;
        this.layoutScroll = layoutScroll;
        this.level = level;
        this.levelArea = levelArea;
        this.levelTitle = levelTitle;
        this.noVoice = noVoice;
        this.picControl = picControl;
        this.screenArea = screenArea;
        this.screenTip = screenTip;
        this.screenshotTitle = screenshotTitle;
        this.submit = submit;
        this.voiceEdit = voiceEdit;
        this.voiceIntro = voiceIntro;
        this.voiceLabel = voiceLabel;
    }

    /**
     * Returns the same root instance on every call, so a caller can pass it to setContentView or
     * add it to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). The returned root is detached and has no
     * parent LayoutParams.
     */
    @NonNull
    public static ActivitySkillReverifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false even when a parent is given, then adds the root by hand only if
     * attachToParent is true. This keeps bind working on the layout's own root, since with attach
     * true the inflater would return the parent instead. A null parent with attachToParent true
     * throws at addView.
     */
    @NonNull
    public static ActivitySkillReverifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_skill_reverify_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySkillReverifyLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.add;
            ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.bio;
            EditText bio = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (bio == null) {
                break missingId;
            }

            id = R.id.bioTip;
            TextView bioTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bioTip == null) {
                break missingId;
            }

            id = R.id.change;
            ImageView change = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (change == null) {
                break missingId;
            }

            id = R.id.charLength;
            TextView charLength = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (charLength == null) {
                break missingId;
            }

            id = R.id.example;
            LinearLayout example = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (example == null) {
                break missingId;
            }

            id = R.id.examplePic;
            ImageView examplePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (examplePic == null) {
                break missingId;
            }

            id = R.id.layout_scroll;
            ScrollView layoutScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (layoutScroll == null) {
                break missingId;
            }

            id = R.id.level;
            // If the layout declared a different view class under this id, the cast throws
            // ClassCastException rather than taking the missing-view path.
            TagFlowLayout level = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.levelArea;
            LinearLayout levelArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (levelArea == null) {
                break missingId;
            }

            id = R.id.levelTitle;
            TextView levelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (levelTitle == null) {
                break missingId;
            }

            id = R.id.noVoice;
            TextView noVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noVoice == null) {
                break missingId;
            }

            id = R.id.picControl;
            TextView picControl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (picControl == null) {
                break missingId;
            }

            id = R.id.screenArea;
            RelativeLayout screenArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (screenArea == null) {
                break missingId;
            }

            id = R.id.screenTip;
            TextView screenTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (screenTip == null) {
                break missingId;
            }

            id = R.id.screenshotTitle;
            TextView screenshotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (screenshotTitle == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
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

            // rootView is cast to LinearLayout only here, after all twenty children are found, so
            // a wrong root type is reported only when every child is present.
            return new ActivitySkillReverifyLayoutBinding((LinearLayout) rootView, add, bio, bioTip,
                    change, charLength, example, examplePic, layoutScroll, level, levelArea,
                    levelTitle, noVoice, picControl, screenArea, screenTip, screenshotTitle, submit,
                    voiceEdit, voiceIntro, voiceLabel);
        }
        // At this point id equals the first id in lookup order whose view was null.
        // getResourceName renders it as package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
