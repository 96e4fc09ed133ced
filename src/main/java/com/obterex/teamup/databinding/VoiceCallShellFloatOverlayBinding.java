/*
 * Binds the floating voice-call overlay layout to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up the four required children by ID and stores
 * them, with the root, in one immutable holder. The root FrameLayout is stored twice: as the
 * private rootView returned by getRoot, and as the public voiceCallShellFloatRoot field, so both
 * name the same object. If any child is missing, binding stops with a NullPointerException that
 * names that child's ID.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** {@link R.layout#voice_call_shell_float_overlay} 的 ViewBinding：仅 FrameLayout 根布局与小窗子视图。 */
public final class VoiceCallShellFloatOverlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Never looked up by ID: bind fills it with the root view itself, so it is always the same
     * object that getRoot returns.
     */
    @NonNull
    public final FrameLayout voiceCallShellFloatRoot;

    @NonNull
    public final View voiceCallShellMainCircle;

    @NonNull
    public final ImageView voiceCallShellPhoneIcon;

    @NonNull
    public final View voiceCallShellPulseRing;

    @NonNull
    public final TextView voiceCallShellTime;

    private VoiceCallShellFloatOverlayBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout voiceCallShellFloatRoot,
            @NonNull View voiceCallShellMainCircle,
            @NonNull ImageView voiceCallShellPhoneIcon,
            @NonNull View voiceCallShellPulseRing,
            @NonNull TextView voiceCallShellTime) {
        this.rootView = rootView;
        this.voiceCallShellFloatRoot = voiceCallShellFloatRoot;
        this.voiceCallShellMainCircle = voiceCallShellMainCircle;
        this.voiceCallShellPhoneIcon = voiceCallShellPhoneIcon;
        this.voiceCallShellPulseRing = voiceCallShellPulseRing;
        this.voiceCallShellTime = voiceCallShellTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceCallShellFloatOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no parent to produce LayoutParams, and
        // the returned tree is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceCallShellFloatOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies LayoutParams for the root; the addView below does the
        // attaching, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.voice_call_shell_float_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceCallShellFloatOverlayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The cast throws ClassCastException unless the layout root is a FrameLayout; the same
            // reference is cast again for rootView in the constructor call.
            FrameLayout voiceCallShellFloatRootView = (FrameLayout) rootView;
            // id always holds the ID of the lookup in progress, so a break out of the block leaves
            // it naming the first child not found; the lookups run in this fixed order and stop at
            // the first miss.
            id = R.id.voice_call_shell_main_circle;
            View voiceCallShellMainCircle = ViewBindings.findChildViewById(rootView, id);
            if (voiceCallShellMainCircle == null) {
                break missingId;
            }
            id = R.id.voice_call_shell_phone_icon;
            ImageView voiceCallShellPhoneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (voiceCallShellPhoneIcon == null) {
                break missingId;
            }
            id = R.id.voice_call_shell_pulse_ring;
            View voiceCallShellPulseRing = ViewBindings.findChildViewById(rootView, id);
            if (voiceCallShellPulseRing == null) {
                break missingId;
            }
            id = R.id.voice_call_shell_time;
            TextView voiceCallShellTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (voiceCallShellTime == null) {
                break missingId;
            }
            return new VoiceCallShellFloatOverlayBinding((FrameLayout) rootView, voiceCallShellFloatRootView, voiceCallShellMainCircle, voiceCallShellPhoneIcon, voiceCallShellPulseRing, voiceCallShellTime);
        }
        // Example: if voice_call_shell_phone_icon is absent, the main circle is found, id holds
        // the phone icon's ID, and getResourceName turns it into a package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
