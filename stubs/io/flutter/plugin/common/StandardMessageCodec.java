// Stand-in for the Flutter embedding's StandardMessageCodec (io.flutter.plugin.common), written from
// this app's callers: the shared INSTANCE given to PlatformViewFactory. Values pass as objects.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
