/*
 * Stand-in for the image-compressor library (a Luban-style fork), written from this app's callers: re-encoding at the
 * builder's quality. ignoreByAndKeepAlpha(ignoreByKb, keepAlpha): files up to that many KB come back untouched;
 * keepAlpha keeps a PNG with transparency as it is.
 */
package luban;

import android.graphics.Bitmap;

import java.io.File;

public class ReencodeCompression extends CompressStrategies.Compression {
    private int ignoreByKb;
    private boolean keepAlpha;

    public ReencodeCompression(Luban.Builder builder) {
        super(builder);
    }

    public ReencodeCompression ignoreByAndKeepAlpha(int ignoreByKb, boolean keepAlpha) {
        this.ignoreByKb = ignoreByKb;
        this.keepAlpha = keepAlpha;
        return this;
    }

    public void start() {
        launch();
    }

    @Override
    protected File compress() throws Exception {
        if (builder.file != null && builder.sourceLength() <= ignoreByKb * 1024L) return builder.file;
        Bitmap source = builder.decode(1);
        if (keepAlpha && builder.file != null && source != null && source.hasAlpha()) return builder.file;
        return write(source);
    }
}
