package com.obterex.teamup.library.im.component.face;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.obterex.teamup.library.databinding.FaceGroupIconBinding;

/**
 * A tab of the emoji panel (face_group_icon): the icon of one emoji group.
 */
public class FaceGroupIcon extends RelativeLayout {

    public FaceGroupIcon(Context context) {
        this(context, null);
    }

    public FaceGroupIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        FaceGroupIconBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
