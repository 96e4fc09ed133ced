/*
 * Subclasses the im-package UIKitVideoView and passes both constructors through unchanged, so this
 * package name can be used in layouts or code.
 */
package com.obterex.teamup.library.component.video;

import android.content.Context;
import android.util.AttributeSet;

public class UIKitVideoView extends com.obterex.teamup.library.im.component.video.UIKitVideoView {

    public UIKitVideoView(Context context) {
        super(context);
    }

    public UIKitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
