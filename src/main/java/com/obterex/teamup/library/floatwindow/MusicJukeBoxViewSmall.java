/*
 * Reads two attributes once and builds an endless linear animator on the view's rotation property.
 * The animator is tied to attachment: it starts on attach when enabled and is cancelled on detach.
 * A view without the flag never rotates.
 */
package com.obterex.teamup.library.floatwindow;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.obterex.teamup.library.R;

/**
 * The small record disc of the music float window. When musicMiniJukeEnable is set it turns while
 * it is on screen, one turn every musicMiniJukeRotationDurtion milliseconds (20 s by default).
 */
public class MusicJukeBoxViewSmall extends AppCompatImageView {

    private final boolean rotationEnabled;
    private final ObjectAnimator rotation;

    public MusicJukeBoxViewSmall(Context context) {
        this(context, null);
    }

    public MusicJukeBoxViewSmall(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicJukeBoxViewSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MusicJukeBoxViewSmall, defStyleAttr, 0);
        rotationEnabled = a.getBoolean(R.styleable.MusicJukeBoxViewSmall_musicMiniJukeEnable, false);
        // Milliseconds for one 0 to 360 degree turn.
        int duration = a.getInteger(R.styleable.MusicJukeBoxViewSmall_musicMiniJukeRotationDurtion, 20 * 1000);
        a.recycle();
        rotation = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        rotation.setDuration(duration);
        // Each repeat restarts at 0°, which looks the same as 360°. The interpolator is linear, so
        // the turn keeps an even speed with no visible jump.
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rotationEnabled) {
            // Each attach starts the turn again from 0°.
            rotation.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling leaves the disc at its current angle until the next attach restarts it.
        rotation.cancel();
        super.onDetachedFromWindow();
    }
}
