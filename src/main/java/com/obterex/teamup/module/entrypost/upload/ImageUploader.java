/*
 * Uploads a list of local images one after another on a worker thread and hands the resulting URLs
 * to a callback on the main thread. execute walks the list; for each image uploadImage converts it
 * to JPEG, doUploadImage uploads the file, and the upload listener sets status and wakes the
 * worker through lock. The worker waits up to 60 seconds per image, stops at the first image that
 * does not reach SUCCESS, and then reports success only when every image produced a URL. finished,
 * urlList, status, errorCode and the error text are shared between the worker and the upload
 * listeners.
 */
package com.obterex.teamup.module.entrypost.upload;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.CollectionUtils;
import com.obterex.teamup.application.ObteRexApplication;
import com.obterex.teamup.library.utils.BitmapCompressUtil;
import com.obterex.teamup.library.utils.ImageUtil;
import com.obterex.teamup.library.utils.SdkVersionUtils;
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia;
import com.obterex.teamup.utils.FileUtil;
import com.obterex.teamup.utils.ThreadPoolUtils;
import com.obterex.teamup.utils.UploadHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.obterex.teamup.module.entrypost.upload.CompressListener;

public class ImageUploader {

    /**
     * Attempts per image, counted down by the inner loop in execute; with 1 each image gets
     * exactly one try and no retry.
     */
    private static final int MAX_RETRY_TIME = 1;

    private int finished;
    private int total;

    private List<LocalMedia> pathList = new ArrayList<>();
    private List<String> urlList = new ArrayList<>();

    private final Object lock = new Object();
    private int status = UploadStatus.BEGIN;
    private int errorCode = -1;
    private StringBuilder errorMessageBuilder = new StringBuilder();
    private boolean isUploading = false;


    /**
     * A null or empty list leaves total at 0, so execute reports onSuccess with an empty list.
     */
    public ImageUploader(List<LocalMedia> pathList) {
        if (!CollectionUtils.isEmpty(pathList)) {
            this.pathList.addAll(pathList);
        }
        this.total = this.pathList.size();
    }

    public interface OnUploadCallback {
        void onProgress(int finished, int total);

        void onSuccess(List<String> result);

        void onError(int code, String msg);
    }

    /**
     * No-op adapter so callers override only what they need; being a non-static inner class, it
     * needs an ImageUploader instance to be created.
     */
    public class SimpleOnUploadCallback implements OnUploadCallback {
        @Override
        public void onProgress(int finished, int total) {

        }

        @Override
        public void onSuccess(List<String> result) {

        }

        @Override
        public void onError(int code, String msg) {

        }
    }

    /**
     * Width and height come from getImageSizeForUrl, and ImageUtil.INSTANCE.getImageSize is tried
     * only when either is 0; a null fallback sends 0 x 0. Setting UPLOADING first means a wait
     * that times out leaves a non-SUCCESS status, which execute treats as failure.
     */
    private void doUploadImage(String path) {
        status = UploadStatus.UPLOADING;

        int[] widthAndHeight = ImageUtil.getImageSizeForUrl(path);
        if (widthAndHeight[0] == 0 || widthAndHeight[1] == 0) {
            widthAndHeight = ImageUtil.INSTANCE.getImageSize(path);
            if (widthAndHeight == null) {
                widthAndHeight = new int[]{0, 0};
            }
        }

        new StringBuilder().append("upload image width and height ").append(widthAndHeight[0]).append(" ")
                .append(widthAndHeight[1]);
        UploadHelper.INSTANCE.uploadImageFile(path, new UploadHelper.OnUploadListener() {
                    @Override
                    public void onFailed(int code, String msg) {
                        //无论哪个错误，都按签名可能失效处理
                        errorCode = code;
                        errorMessageBuilder.append(" sign might be invalid. ");
                        reportError(msg);
                    }

                    @Override
                    public void onSuccess(String url) {
                        // URLs are appended in upload order, which matches pathList because images
                        // are sent one at a time.
                        urlList.add(url);

                        status = UploadStatus.SUCCESS;
                        // Notifying under lock wakes the worker blocked in lock.wait in execute.
                        synchronized (lock) {
                            lock.notify();
                        }
                    }
                }, null,
                widthAndHeight[0], widthAndHeight[1]);
    }

    /**
     * Marks the current image as failed and wakes the waiting worker so it stops instead of
     * waiting out the 60-second timeout.
     */
    private void reportError(String msg) {
        status = UploadStatus.FAILED;
        errorMessageBuilder.append(msg);

        synchronized (lock) {
            lock.notify();
        }
        errorMessageBuilder.toString();
    }

    private void uploadImage(final LocalMedia localMedia) {
        String path;
        // On Android Q and later getPath is used, on older versions getRealPath.
        if (SdkVersionUtils.checkedAndroid_Q()) {
            path = localMedia.getPath();
        } else {
            path = localMedia.getRealPath();
        }

        new StringBuilder().append("uploadImage path is ").append(path);

        String out = FileUtil.getInternalCacheDirPath(ObteRexApplication.context, "compress");
        // A successful conversion uploads the compressed copy from the internal "compress" cache
        // folder; a conversion error falls back to uploading the original path.
        BitmapCompressUtil.convertToJpg(ObteRexApplication.context, path, out, new CompressListener() {
            @Override
            public void onStart() {
            }

            public void onCompressed(File result) {
                new StringBuilder().append("uploadImage compress is ").append(result.getAbsolutePath());
                doUploadImage(result.getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {
                doUploadImage(path);
            }

            @Override
            public void onSuccess(Object file) {
                // Both success callbacks lead to the same upload of the compressed file.
                onCompressed((File) file);
            }
        });
    }

    public void execute(final OnUploadCallback uploadCallback) {
        // Stays true until the final result is posted on the main thread.
        isUploading = true;
        ThreadPoolUtils threadPool = new ThreadPoolUtils(2, 1);
        threadPool.execute(() -> {
            for (LocalMedia localMedia : pathList) {
                //每张图最多尝试MAX_RETRY_TIME次
                for (int i = MAX_RETRY_TIME; i > 0; i--) {
                    //预处理，上传的是压缩生成的文件
                    synchronized (lock) {
                        uploadImage(localMedia);
                        try {
                            lock.wait(60000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            errorMessageBuilder.append(e.toString());
                        }
                    }

                    //只有失败了才retry
                    if (UploadStatus.SUCCESS != status) {
                        new StringBuilder().append("Retry in 1 second...").append(i - 1).append(" times left...");
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            errorMessageBuilder.append(e.toString());
                        }
                    } else {
                        if (uploadCallback != null) {
                            // finished is incremented before the call, so the first image reports
                            // (1, total).
                            uploadCallback.onProgress(++finished, total);
                        }
                        break;
                    }
                }
                //失败了直接退出
                if (UploadStatus.SUCCESS != status) {
                    break;
                }
            }

            //上传结束，这里处理收尾工作
            if (uploadCallback != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    // Success means one URL per input image; for example, with 3 images and the
                    // second failing, urlList holds 1 URL, 1 != 3, and onError gets errorCode and
                    // the accumulated message.
                    if ((urlList.size() == pathList.size())) {
                        isUploading = false;
                        uploadCallback.onSuccess(urlList);
                    } else {
                        isUploading = false;
                        uploadCallback.onError(errorCode, errorMessageBuilder.toString());
                    }
                });
            }
        });
    }

    public boolean isUploading() {
        return isUploading;
    }

    /**
     * Values of status; BEGIN is the state before the first upload starts.
     */
    public interface UploadStatus {
        int BEGIN = 0;
        int FAILED = -1;
        int SUCCESS = 1;
        int UPLOADING = 2;
    }
}
