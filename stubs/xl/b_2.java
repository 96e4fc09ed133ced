/*
 * Stand-in for the image-compressor library (a Luban-style fork, under the package names the app's code imports),
 * written from this app's callers: the strategies. a() scales to a width and height (yl.a_2); b() keeps the size and
 * skips small files (am.a_2). Both write a JPEG on a worker thread and report on the main thread.
 */
package xl;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

public class b_2 {
    public interface Strategy {
        Compression create(ul.b_2.Builder builder);
    }

    public static Strategy a() {
        return yl.a_2::new;
    }

    public static Strategy b() {
        return am.a_2::new;
    }

    public abstract static class Compression {
        protected final ul.b_2.Builder builder;
        private final Handler main = new Handler(Looper.getMainLooper());

        protected Compression(ul.b_2.Builder builder) {
            this.builder = builder;
        }

        /** Produces the result file (or returns the source when nothing needs doing). */
        protected abstract File compress() throws Exception;

        @SuppressWarnings("unchecked")
        protected void launch() {
            vl.a_2<File> listener = builder.listener;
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
