/*
 * Stand-in for the image-compressor library (a Luban-style fork, under the package names the app's code imports),
 * written from this app's callers: re-encoding at the builder's quality. C(ignoreByKb, keepAlpha): files up to that
 * many KB come back untouched; keepAlpha keeps a PNG with transparency as it is.
 */
package am;

import android.graphics.Bitmap;

import java.io.File;

public class a_2 extends xl.b_2.Compression {
    private int ignoreByKb;
    private boolean keepAlpha;

    public a_2(ul.b_2.Builder builder) {
        super(builder);
    }

    public a_2 C(int ignoreByKb, boolean keepAlpha) {
        this.ignoreByKb = ignoreByKb;
        this.keepAlpha = keepAlpha;
        return this;
    }

    public void v() {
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
