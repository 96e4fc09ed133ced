// Part of the FlutterBoost stand-in (no such class in FlutterBoost): the plain view a Boost page
// (activity or fragment) shows in place of the Flutter UI, naming the page and its arguments.
package com.idlefish.flutterboost.containers;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Map;
import java.util.TreeMap;

final class BoostPagePlaceholder {
    private BoostPagePlaceholder() {
    }

    static String describe(String url, Map<String, Object> urlParams) {
        return "Flutter page: " + url + "\nArguments: " + new TreeMap<>(urlParams);
    }

    static TextView create(Context context, String url, Map<String, Object> urlParams) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setTextColor(Color.DKGRAY);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(describe(url, urlParams));
        return view;
    }
}
