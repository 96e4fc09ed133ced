/*
 * Saves and loads Java-serialized objects as files in an "entry_cache" folder under the app's
 * internal cache directory, each file named by the key the caller passes. All four static methods
 * resolve that key against CACHE_FOLDER; only the constructor creates the folder, and it does so
 * with mkdir, which creates one level only.
 */
package com.obterex.teamup.module.entrypost.utils;

import com.obterex.teamup.application.ObteRexApplication;
import com.obterex.teamup.utils.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjCacheHelper {

    /**
     * Resolved once at class initialisation from the application context, so that context must be
     * set before this class is first used.
     */
    private static final String CACHE_FOLDER = FileUtil.getInternalCacheDirPath(ObteRexApplication.context, "entry_cache");

    public ObjCacheHelper() {
        File file = new File(CACHE_FOLDER);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    /**
     * @param url 文件名
     * @return 文件是否存在
     */
    public static boolean isExist(String url) {
        return new File(CACHE_FOLDER, url).exists();
    }

    /**
     * Returns null on any failure, such as a missing file or unreadable data. The cast to T is
     * unchecked, so an object of another type is returned as is and fails only where the caller
     * uses it as T.
     */
    public static <T> T read(String url, Class<T> classType) {
        T res = null;
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(new File(CACHE_FOLDER, url));
            ois = new ObjectInputStream(fis);
            res = (T) ois.readObject();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Closing ois also closes fis; fis is closed on its own only when the
            // ObjectInputStream constructor threw, for example on a bad stream header.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return res;
    }

    /**
     * @param url 文件名
     * @return 是否删除成功
     */
    public static boolean delete(String url) {
        // Returns false when the file does not exist or cannot be removed.
        return new File(CACHE_FOLDER, url).delete();
    }

    /**
     * A null object returns false and leaves any existing file untouched; otherwise the file for
     * url is overwritten.
     */
    public static boolean save(String url, final Serializable serializable) {
        if (serializable == null) {
            return false;
        }

        // A one-element array lets the lambda set the result, since captured locals must be
        // effectively final.
        boolean[] res = new boolean[]{false};
        // The write runs on the caller's thread, so that the result says whether the object was
        // written.
        Runnable writer = () -> {
            ObjectOutputStream oos = null;
            try {
                oos = new ObjectOutputStream(new FileOutputStream(new File(CACHE_FOLDER, url)));
                oos.writeObject(serializable);
                res[0] = true;
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // oos stays null when opening the file failed, so there is nothing to close and
                // the method returns false.
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        writer.run();
        return res[0];
    }
}
