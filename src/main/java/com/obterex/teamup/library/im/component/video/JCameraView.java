/*
 * Builds the camera screen by inflating its layout into itself. An optional iconSrc attribute can
 * replace the switch-camera image. The focus square and the photo view start hidden.
 */
package com.obterex.teamup.library.im.component.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.databinding.ChatInputCameraViewBinding;

/**
 * The camera screen of the chat kit (chat_input_camera_view): the preview, the focus square, the
 * switch-camera icon (iconSrc) and the capture bar.
 */
public class JCameraView extends FrameLayout {

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is recycled right after the one read, before the layout is inflated.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JCameraView, defStyleAttr, 0);
        int iconSrc = a.getResourceId(R.styleable.JCameraView_iconSrc, 0);
        a.recycle();
        ChatInputCameraViewBinding binding =
                ChatInputCameraViewBinding.inflate(LayoutInflater.from(context), this, true);
        // A resource id of 0 means the attribute was not set, so the layout's own image stays.
        if (iconSrc != 0) {
            binding.imageSwitch.setImageResource(iconSrc);
        }
        // INVISIBLE keeps the focus square's space in the layout, while GONE drops the photo view
        // from it.
        binding.fouceView.setVisibility(INVISIBLE);
        binding.imagePhoto.setVisibility(GONE);
    }
}
