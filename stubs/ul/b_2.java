/*
 * Stand-in for the image-compressor library (a Luban-style fork, under the package names the app's code imports),
 * written from this app's callers: the entry point. g() takes a bitmap, h() a file; the builder collects the quality,
 * callback, output path and name, and f() hands them to a strategy from xl.b_2 that sizes the image and runs.
 */
package ul;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class b_2 {
    public static Builder g(Context context, Bitmap bitmap) {
        return new Builder(context, bitmap, null);
    }

    public static Builder h(Context context, File file) {
        return new Builder(context, null, file);
    }

    /** Names the output file. */
    public interface Renamer {
        String rename();
    }

    public static class Builder {
        final Context context;
        final Bitmap bitmap;
        public final File file;
        public int quality = 80;
        public vl.a_2 listener;
        String outPath;
        Renamer renamer;

        Builder(Context context, Bitmap bitmap, File file) {
            this.context = context;
            this.bitmap = bitmap;
            this.file = file;
        }

        /** JPEG quality, 0 to 100. */
        public Builder d(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder c(vl.a_2 listener) {
            this.listener = listener;
            return this;
        }

        /** The output file, or the folder it goes in. */
        public Builder e(String outPath) {
            this.outPath = outPath;
            return this;
        }

        public Builder b(Renamer renamer) {
            this.renamer = renamer;
            return this;
        }

        public xl.b_2.Compression f(xl.b_2.Strategy strategy) {
            return strategy.create(this);
        }

        /** The source image, decoded with the given sample size. */
        public Bitmap decode(int inSampleSize) {
            if (bitmap != null) return bitmap;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = Math.max(1, inSampleSize);
            return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        }

        public long sourceLength() {
            return file != null ? file.length() : (long) bitmap.getByteCount();
        }

        /** Where the result goes: outPath itself, or a file in it (or in the cache folder) named by the renamer. */
        public File target() {
            String name = (renamer != null ? renamer.rename() : String.valueOf(System.currentTimeMillis())) + ".jpg";
            if (outPath == null) return new File(context.getCacheDir(), name);
            File out = new File(outPath);
            return out.isDirectory() ? new File(out, name) : out;
        }
    }
}
