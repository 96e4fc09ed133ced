// Stand-in for the Flutter embedding's MethodCall (io.flutter.plugin.common), written from this
// app's callers: a method name plus its arguments, as one side of a method channel sends it.
package io.flutter.plugin.common;

import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONObject;

public final class MethodCall {
    public final String method;
    @Nullable
    public final Object arguments;

    public MethodCall(String method, @Nullable Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The value under key when the arguments are a map (or JSON object), else null. */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T argument(String key) {
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        if (arguments instanceof JSONObject) {
            return (T) ((JSONObject) arguments).opt(key);
        }
        return null;
    }
}
