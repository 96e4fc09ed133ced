// Stand-in for the Flutter embedding's ActivityPluginBinding
// (io.flutter.embedding.engine.plugins.activity), written from this app's callers.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public class ActivityPluginBinding {
    private final Activity activity;

    public ActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
