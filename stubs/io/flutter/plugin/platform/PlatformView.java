// Stand-in for the Flutter embedding's PlatformView (io.flutter.plugin.platform), written from this
// app's callers: a native view that a Flutter page embeds.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
