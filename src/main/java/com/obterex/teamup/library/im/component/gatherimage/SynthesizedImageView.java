/*
 * Styles a rounded ShadeImageView from two XML attributes while it is built: a background colour
 * and an optional starting image.
 */
package com.obterex.teamup.library.im.component.gatherimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.obterex.teamup.library.R;

/**
 * Avatar of a conversation or a group: a rounded image on the synthesized_image_bg colour, showing
 * synthesized_default_image until a picture is set.
 */
public class SynthesizedImageView extends ShadeImageView {

    public SynthesizedImageView(Context context) {
        this(context, null);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SynthesizedImageView);
        // When the attribute is unset, this fixed colour is used.
        int background = a.getColor(R.styleable.SynthesizedImageView_synthesized_image_bg,
                Color.parseColor("#CFD3D8"));
        // A result of 0 means the attribute was not set, since 0 is never a valid resource id. In
        // that case the image stays empty, as the check below shows.
        int defaultImage = a.getResourceId(R.styleable.SynthesizedImageView_synthesized_default_image, 0);
        a.recycle();
        // The colour fills the view behind the image and shows wherever the picture doesn't cover
        // it.
        setBackgroundColor(background);
        if (defaultImage != 0) {
            setImageResource(defaultImage);
        }
    }
}
