// Stand-in for the Flutter embedding's MessageCodec (io.flutter.plugin.common), written from this
// app's callers: only the type, handed to PlatformViewFactory. No bytes are encoded here.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
