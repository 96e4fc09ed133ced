// Stand-in for the Flutter embedding's DartExecutor (io.flutter.embedding.engine.dart), written from
// this app's callers. There is no Dart VM here. The executor is the engine's BinaryMessenger: it
// keeps the method channel handlers that the app registers, and it holds the Dart-side stand-in.
//  - sendFromDart(channel, method, args, reply) sends a call into the app's handler the way the
//    Dart side would; a channel with no handler answers notImplemented.
//  - Calls the app sends to Dart are recorded (getCallsToDart) and answered on the main thread by
//    the Dart-side handler set with setDartHandler, or with notImplemented when there is none.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {

    /** Which Dart function an engine runs. */
    public static class DartEntrypoint {
        public static final String DEFAULT_FUNCTION_NAME = "main";

        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint(DEFAULT_FUNCTION_NAME);
        }
    }

    /** One call that the app sent to the Dart side. */
    public static final class CallToDart {
        public final String channel;
        public final MethodCall call;

        CallToDart(String channel, MethodCall call) {
            this.channel = channel;
            this.call = call;
        }
    }

    private static final MethodChannel.Result NO_REPLY = new MethodChannel.Result() {
        @Override
        public void success(@Nullable Object result) {
        }

        @Override
        public void error(String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
        }

        @Override
        public void notImplemented() {
        }
    };

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();
    private final List<CallToDart> callsToDart = new ArrayList<>();
    @Nullable
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (entrypoint != null) {
            return;
        }
        entrypoint = dartEntrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void setMethodCallHandler(String channel, @Nullable MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Names of the channels that have a handler, sorted. */
    public synchronized Set<String> getChannelNames() {
        return new TreeSet<>(handlers.keySet());
    }

    /**
     * Dart side: sends method on channel into the app's handler, as the Dart side would. The handler
     * runs on the calling thread; an exception it throws is answered as an error, and a channel
     * without a handler answers notImplemented. reply may be null.
     */
    public void sendFromDart(String channel, String method, @Nullable Object arguments,
                             @Nullable MethodChannel.Result reply) {
        MethodChannel.Result result = reply != null ? reply : NO_REPLY;
        MethodChannel.MethodCallHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            result.notImplemented();
            return;
        }
        try {
            handler.onMethodCall(new MethodCall(method, arguments), result);
        } catch (RuntimeException e) {
            result.error("error", e.getMessage(), null);
        }
    }

    /** Dart side: the handler that answers the app's calls on channel (null: none, notImplemented). */
    public synchronized void setDartHandler(String channel, @Nullable MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            dartHandlers.remove(channel);
        } else {
            dartHandlers.put(channel, handler);
        }
    }

    /** Calls that the app has sent to the Dart side, oldest first. */
    public synchronized List<CallToDart> getCallsToDart() {
        return new ArrayList<>(callsToDart);
    }

    @Override
    public void invokeMethodOnDart(String channel, MethodCall call, @Nullable MethodChannel.Result callback) {
        MethodChannel.MethodCallHandler dartHandler;
        synchronized (this) {
            callsToDart.add(new CallToDart(channel, call));
            dartHandler = dartHandlers.get(channel);
        }
        MethodChannel.Result result = callback != null ? callback : NO_REPLY;
        // Replies from Dart arrive later, on the platform (main) thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (dartHandler == null) {
                result.notImplemented();
            } else {
                dartHandler.onMethodCall(call, result);
            }
        });
    }

    /** Drops every channel handler, as an engine that is destroyed does. */
    public synchronized void clear() {
        handlers.clear();
        dartHandlers.clear();
    }
}
