/*
 * Configures Luban builders to scale, re-encode or convert images, and reports results through the
 * given OnCompressListener.
 */
package com.obterex.teamup.library.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.obterex.teamup.library.constants.ConstantsGlobal;

import java.io.File;

import luban.CompressStrategies;
import luban.Luban;
import luban.OnCompressListener;
import luban.ReencodeCompression;
import luban.ScaleCompression;

/**
 * 图片压缩方案，luban作为图片压缩中间件
 */
public class BitmapCompressUtil {
    /**
     * Scale strategy at quality 50, written to the file's absolute path; the cast gives access to
     * the width, height and mode setters.
     */
    public static void compress(Context context, Bitmap bitmap, File file, int width, int height, OnCompressListener onCompressListener) {
        ((ScaleCompression) Luban.fromBitmap(context, bitmap).quality(50).listener(onCompressListener).outPath(file.getAbsolutePath()).strategy(CompressStrategies.scale()))
                .mode(2).height(height).width(width).start();
    }

    /**
     * Width is capped at 1080 from the first value of getImageSizeForUrl: a 4000 source gives
     * 1080, a 720 source stays 720.
     */
    public static void compressFile(Context context, String inputPath, String outPath, OnCompressListener onCompressListener) {

        ((ScaleCompression) Luban.fromFile(context, new File(inputPath)).quality(100).listener(onCompressListener).outPath(outPath)
                .strategy(CompressStrategies.scale())).width(Math.min(1080, com.obterex.teamup.library.utils.ImageUtil.getImageSizeForUrl(inputPath)[0])).mode(2).start();

    }

    /**
     * Re-encodes at quality 70 and names the output with the current time in milliseconds.
     */
    public static void compressWithLuban(Context context, File file, OnCompressListener onCompressListener) {
        ((ReencodeCompression) Luban.fromFile(context, file).listener(onCompressListener).renamer(() -> System.currentTimeMillis() + "")
                .quality(70).strategy(CompressStrategies.reencode())).ignoreByAndKeepAlpha(100, true).start();

    }

    /**
     * The temporary copy lives directly inside outPath, so repeated calls overwrite the same
     * convert_temp.jpg.
     */
    public static void convertToJpg(Context context, String inputPath, String outPath, OnCompressListener onCompressListener) {
        String tempPath = outPath + "/convert_temp.jpg";
        File srcFile = new File(inputPath);
        // Only on Android Q or later, and only when inputPath is not an existing file, is
        // inputPath treated as a Uri string and copied first.
        if (SdkVersionUtils.checkedAndroid_Q() && !srcFile.exists()) {
            // android Q 上原路径文件不存在时，通过 Uri 复制到临时文件再读取
            String protectedPath = AndroidQTransformUtils.copyPathToAndroidQ(ConstantsGlobal.instance, inputPath, tempPath);
            // From here Luban reads the copied file, while the target width is still measured from
            // the original inputPath.
            srcFile = new File(protectedPath);
        }
        ((ScaleCompression) Luban.fromFile(context, srcFile).quality(100).listener(onCompressListener)
                .outPath(outPath)
                .strategy(CompressStrategies.scale())).width(com.obterex.teamup.library.utils.ImageUtil.getImageSizeForUrl(inputPath)[0]).mode(2).start();
    }
}
