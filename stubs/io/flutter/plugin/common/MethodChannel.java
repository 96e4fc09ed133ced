// Stand-in for the Flutter embedding's MethodChannel (io.flutter.plugin.common), written from this
// app's callers. A channel is a name on a BinaryMessenger: the handler set here is kept by the
// messenger so the Dart side (see DartExecutor.sendFromDart) can reach it, and invokeMethod hands
// the call to the Dart-side stand-in.
package io.flutter.plugin.common;

import androidx.annotation.Nullable;

public class MethodChannel {

    /** Receives calls that the Dart side sends on a channel. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The one reply to a method call. */
    public interface Result {
        void success(@Nullable Object result);

        void error(String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails);

        void notImplemented();
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** A null handler removes the channel's handler. */
    public void setMethodCallHandler(@Nullable MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    public void invokeMethod(String method, @Nullable Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, @Nullable Object arguments, @Nullable Result callback) {
        messenger.invokeMethodOnDart(name, new MethodCall(method, arguments), callback);
    }
}
