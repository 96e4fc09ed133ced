/*
 * Stand-in for the image-compressor library (a Luban-style fork), written from this app's callers: the entry point.
 * fromBitmap() takes a bitmap, fromFile() a file; the builder collects the quality, callback, output path and name, and
 * strategy() hands them to a strategy from CompressStrategies that sizes the image and runs.
 */
package luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class Luban {
    public static Builder fromBitmap(Context context, Bitmap bitmap) {
        return new Builder(context, bitmap, null);
    }

    public static Builder fromFile(Context context, File file) {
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
        public OnCompressListener listener;
        String outPath;
        Renamer renamer;

        Builder(Context context, Bitmap bitmap, File file) {
            this.context = context;
            this.bitmap = bitmap;
            this.file = file;
        }

        /** JPEG quality, 0 to 100. */
        public Builder quality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder listener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** The output file, or the folder it goes in. */
        public Builder outPath(String outPath) {
            this.outPath = outPath;
            return this;
        }

        public Builder renamer(Renamer renamer) {
            this.renamer = renamer;
            return this;
        }

        public CompressStrategies.Compression strategy(CompressStrategies.Strategy strategy) {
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
