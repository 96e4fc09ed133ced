/*
 * Stand-in for the image-compressor library (a Luban-style fork), written from this app's callers: scaling to a width
 * and height. mode(mode): 1 scales to exactly that size, 2 (the app's choice) fits the image inside it keeping its
 * proportions; a side given as 0 or less isn't bounded.
 */
package luban;

import android.graphics.Bitmap;

import java.io.File;

public class ScaleCompression extends CompressStrategies.Compression {
    private int mode = 2;
    private int width;
    private int height;

    public ScaleCompression(Luban.Builder builder) {
        super(builder);
    }

    public ScaleCompression mode(int mode) {
        this.mode = mode;
        return this;
    }

    public ScaleCompression height(int height) {
        this.height = height;
        return this;
    }

    public ScaleCompression width(int width) {
        this.width = width;
        return this;
    }

    public void start() {
        launch();
    }

    @Override
    protected File compress() throws Exception {
        Bitmap source = builder.decode(1);
        if (source == null) throw new IllegalArgumentException("image can't be decoded");
        int w = source.getWidth(), h = source.getHeight();
        int targetW = w, targetH = h;
        if (mode == 1 && width > 0 && height > 0) {
            targetW = width;
            targetH = height;
        } else {
            float scale = 1f;
            if (width > 0) scale = Math.min(scale, (float) width / w);
            if (height > 0) scale = Math.min(scale, (float) height / h);
            targetW = Math.max(1, Math.round(w * scale));
            targetH = Math.max(1, Math.round(h * scale));
        }
        Bitmap scaled = targetW == w && targetH == h ? source : Bitmap.createScaledBitmap(source, targetW, targetH, true);
        return write(scaled);
    }
}
