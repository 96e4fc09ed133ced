/*
 * Builds the folder paths the app saves files into. Voice, gift and HTTP cache folders sit under
 * the app's internal files directory, and crash logs under its app-specific external folder.
 * Downloads and pictures go under a package-named folder on shared external storage. Each
 * getPathX-style getter creates its folder if it is missing before returning the path string,
 * while getAppPath, getSdcardPath and getRootPicPath only build the path.
 */
package com.obterex.teamup.utils;

import android.os.Environment;

import com.obterex.teamup.application.ObteRexApplication;

import java.io.File;

/**
 * 规定APP保存文件路径。
 */
public class PathUtils {


    private static final String TAG = "PathUtils_";

    private static final String PATH_CRASH = "crash";
    private static final String HTTP_CACHE = "HttpCache";
    private static final String VOICE = "voice";
    private static final String GIFT = "gift";


    /**
     * 检查当前文件路径下directory是否存在，不存在，则新建
     */
    private static void checkDir(String directory) {
        File cacheDir = new File(directory);
        // mkdirs also creates missing parent folders, so <root>/<package>/Download is made in one
        // call.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public static String getEnvironmentDownload() {

        String path = getRootPicPath(Environment.DIRECTORY_DOWNLOADS);

        checkDir(path);

        return path;
    }

    /**
     * 获取picture文件夹下的文件夹
     */
    public static String getPathPic() {
        /**
         * 保存picture 文件夹里。
         */
        String path = getRootPicPath(Environment.DIRECTORY_PICTURES);

        checkDir(path);
        return path;
    }

    /**
     * 获取运行的目录
     *
     * @return getFilesDir/HttpCache
     */
    public static String getHttpCache() {
        String path = getAppPath(HTTP_CACHE);
        checkDir(path);
        return path;
    }

    /**
     * 获取app包名目录/files 目录下的路径。
     *
     * @param name 文件名
     * @return 对应的路径
     */
    public static String getAppPath(String name) {
        // Only builds filesDir/name; callers such as getPathVoice call checkDir to create the
        // folder.
        final File dir = new File(ObteRexApplication.context.getFilesDir(), name);
        return dir.getPath();
    }

    /**
     * 获取外部存储的app目录，不可用时返回缓存目录。
     *
     * @param name 文件名， 底层调用 ObteRexApplication.context.getExternalFilesDir(name);
     * @return 对应的路径
     */
    public static String getSdcardPath(String name) {
        File dir = ObteRexApplication.context.getExternalFilesDir(name);
        // getExternalFilesDir returns null when shared storage is not available. The cache dir is
        // then returned as it is, without name appended, so getPathCrash gives the bare cache
        // folder in that case.
        if (dir == null) {
            return ObteRexApplication.context.getCacheDir().getPath();
        }
        return dir.getPath();
    }

    public static String getPathVoice() {
        String path = getAppPath(VOICE);
        checkDir(path);
        return path;
    }

    public static String getRootPicPath(String type) {
        String path;
        File file = null;
        // When external storage is mounted, the path is <external root>/<package name>/<type>, for
        // example .../<package>/Pictures for DIRECTORY_PICTURES. Otherwise it falls back to
        // getSdcardPath(type).
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ObteRexApplication.context.getPackageName()
                    + File.separator + type;
            file = new File(path);
            return file.getPath();
        } else {
            return getSdcardPath(type);
        }
    }

    public static String getPathGift() {
        String path = getAppPath(GIFT);
        checkDir(path);
        return path;
    }

    public static String getPathCrash() {
        String path = getSdcardPath(PATH_CRASH);
        checkDir(path);
        return path;
    }


}
