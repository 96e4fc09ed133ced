// Stand-in for the Flutter embedding's PlatformViewFactory (io.flutter.plugin.platform), written from
// this app's callers: creates a PlatformView when the Dart side asks for one (see
// PlatformViewRegistry.createView).
package io.flutter.plugin.platform;

import android.content.Context;

import androidx.annotation.Nullable;

import io.flutter.plugin.common.MessageCodec;

public abstract class PlatformViewFactory {
    private final MessageCodec<Object> createArgsCodec;

    public PlatformViewFactory(@Nullable MessageCodec<Object> createArgsCodec) {
        this.createArgsCodec = createArgsCodec;
    }

    public abstract PlatformView create(Context context, int viewId, @Nullable Object args);

    @Nullable
    public final MessageCodec<Object> getCreateArgsCodec() {
        return createArgsCodec;
    }
}
