/*
 * Re-exposes the im.modules chat InputLayout under this package, passing both view constructors
 * straight to the parent class unchanged.
 */
package com.obterex.teamup.library.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;

public class InputLayout extends com.obterex.teamup.library.im.modules.chat.layout.input.InputLayout {
    public InputLayout(Context context) {
        super(context);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
