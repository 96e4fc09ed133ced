// Stand-in for the Flutter embedding's BinaryMessenger (io.flutter.plugin.common), written from this
// app's callers. No bytes cross an engine here: the messenger keeps each channel's handler by name
// and passes method calls to and from the Dart-side stand-in as objects.
package io.flutter.plugin.common;

import androidx.annotation.Nullable;

public interface BinaryMessenger {
    /** Keeps (or, with null, drops) the handler for calls that Dart sends on channel. */
    void setMethodCallHandler(String channel, @Nullable MethodChannel.MethodCallHandler handler);

    /** Sends a call from the app to the Dart side; the reply, if any, goes to callback. */
    void invokeMethodOnDart(String channel, MethodCall call, @Nullable MethodChannel.Result callback);
}
