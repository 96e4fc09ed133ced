/*
 * Stand-in for the image-compressor library (a Luban-style fork), written from this app's callers: the strategies.
 * scale() scales to a width and height (ScaleCompression); reencode() keeps the size and skips small files
 * (ReencodeCompression). Both write a JPEG on a worker thread and report on the main thread.
 */
package luban;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

public class CompressStrategies {
    public interface Strategy {
        Compression create(Luban.Builder builder);
    }

    public static Strategy scale() {
        return ScaleCompression::new;
    }

    public static Strategy reencode() {
        return ReencodeCompression::new;
    }

    public abstract static class Compression {
        protected final Luban.Builder builder;
        private final Handler main = new Handler(Looper.getMainLooper());

        protected Compression(Luban.Builder builder) {
            this.builder = builder;
        }

        /** Produces the result file (or returns the source when nothing needs doing). */
        protected abstract File compress() throws Exception;

        @SuppressWarnings("unchecked")
        protected void launch() {
            OnCompressListener<File> listener = builder.listener;
            if (listener != null) listener.onStart();
            new Thread(() -> {
                try {
                    File result = compress();
                    if (listener != null) main.post(() -> listener.onSuccess(result));
                } catch (Throwable e) {
                    if (listener != null) main.post(() -> listener.onError(e));
                }
            }, "compress").start();
        }

        protected File write(Bitmap bitmap) throws Exception {
            if (bitmap == null) throw new IllegalArgumentException("image can't be decoded");
            File out = builder.target();
            File dir = out.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, builder.quality, stream);
            }
            return out;
        }
    }
}
