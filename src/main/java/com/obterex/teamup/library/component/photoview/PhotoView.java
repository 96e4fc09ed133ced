/*
 * Subclasses the im-package PhotoView and passes both constructors through unchanged, so this
 * package name can be used in layouts or code.
 */
package com.obterex.teamup.library.component.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.obterex.teamup.library.im.component.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
