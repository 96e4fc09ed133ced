// Stand-in for the Flutter embedding's FlutterActivityLaunchConfigs (io.flutter.embedding.android),
// written from this app's callers: the background mode a Flutter page container is opened with.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque,
        transparent
    }

    private FlutterActivityLaunchConfigs() {
    }
}
