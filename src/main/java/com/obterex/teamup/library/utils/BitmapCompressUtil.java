package com.obterex.teamup.library.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.obterex.teamup.library.constants.ConstantsGlobal;

import java.io.File;

/**
 * 图片压缩方案，luban作为图片压缩中间件
 */
public class BitmapCompressUtil {
    /**
     * Writes to the file's absolute path at the given width and height.
     */
    public static void compress(Context context, Bitmap bitmap, File file, int width, int height, vl.a_2 onCompressListener) {
        ((yl.a_2) ul.b_2.g(context, bitmap).d(50).c(onCompressListener).e(file.getAbsolutePath()).f(xl.b_2.a()))
                .A(2).y(height).z(width).x();
    }

    /**
     * The width is the first value from getImageSizeForUrl, capped at 1080; 4000 gives 1080, while
     * 720 stays 720.
     */
    public static void compressFile(Context context, String inputPath, String outPath, vl.a_2 onCompressListener) {

        ((yl.a_2) ul.b_2.h(context, new File(inputPath)).d(100).c(onCompressListener).e(outPath)
                .f(xl.b_2.a())).z(Math.min(1080, com.obterex.teamup.library.utils.ImageUtil.getImageSizeForUrl(inputPath)[0])).A(2).x();

    }

    /**
     * Output names are the current time in milliseconds as a decimal string.
     */
    public static void compressWithLuban(Context context, File file, vl.a_2 onCompressListener) {
        ((am.a_2) ul.b_2.h(context, file).c(onCompressListener).b(() -> System.currentTimeMillis() + "")
                .d(70).f(xl.b_2.b())).C(100, true).v();

    }

    public static void convertToJpg(Context context, String inputPath, String outPath, vl.a_2 onCompressListener) {
        // outPath is treated as a directory: "/x/out" gives the temp file
        // "/x/out/convert_temp.jpg".
        String tempPath = outPath + "/convert_temp.jpg";
        File srcFile = new File(inputPath);
        if (SdkVersionUtils.checkedAndroid_Q() && !srcFile.exists()) {
            // android Q 上原路径文件不存在时，通过 Uri 复制到临时文件再读取
            String protectedPath = AndroidQTransformUtils.copyPathToAndroidQ(ConstantsGlobal.instance, inputPath, tempPath);
            srcFile = new File(protectedPath);
        }
        ((yl.a_2) ul.b_2.h(context, srcFile).d(100).c(onCompressListener)
                .e(outPath)
                .f(xl.b_2.a())).z(com.obterex.teamup.library.utils.ImageUtil.getImageSizeForUrl(inputPath)[0]).A(2).x();
    }
}
