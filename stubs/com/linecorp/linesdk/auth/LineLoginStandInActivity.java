// Part of the LINE SDK stand-in (no such class in the LINE SDK): the screen a LINE login intent
// opens. With no LINE service it finishes at once as cancelled.
package com.linecorp.linesdk.auth;

import android.app.Activity;
import android.os.Bundle;

public class LineLoginStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
