package com.obterex.teamup.library.im.component.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.obterex.teamup.library.im.component.video.proxy.IPlayer;

/**
 * Video player view of the chat kit: the platform VideoView (setVideoURI, start, pause,
 * isPlaying, getCurrentPosition and the prepared/completion listeners), plus stop().
 */
public class UIKitVideoView extends VideoView implements IPlayer {

    public UIKitVideoView(Context context) {
        super(context);
    }

    public UIKitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops playback and releases the player. */
    public void stop() {
        stopPlayback();
    }
}
