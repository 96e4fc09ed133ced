/*
 * A bare Activity whose only work is to show the activity_test_flutterboost layout when it is
 * created.
 */
package com.obterex.teamup.module.test;

import android.app.Activity;
import android.os.Bundle;

import com.obterex.teamup.R;

public class TestFlutterBoostActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_flutterboost);
    }
}
