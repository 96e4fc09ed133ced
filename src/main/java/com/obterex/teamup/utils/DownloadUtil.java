package com.obterex.teamup.utils;

import android.text.TextUtils;

import com.obterex.teamup.application.ObteRexApplication;
import com.liulishuo.okdownload.a_2;
import com.liulishuo.okdownload.b_2;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.File;
import java.util.List;

import okhttp3.OkHttpClient;

import vh.e_2;

/**
 * 利用OKDownload执行下载任务。
 */
public class DownloadUtil {

    /**
     * Read only by the constructor, so changing it has no effect once the instance exists.
     */
    private static final int MAX_PARALLEL_RUNNING_COUNT = 3;
    private static DownloadUtil instance;
    private b_2 task;

    /**
     * If any step throws, the later steps are skipped and the instance is still created.
     */
    private DownloadUtil() {
        try {
            e_2.a_2 builder = new e_2.a_2(ObteRexApplication.context);

            yh.b_2.a_2 okHttpConfig = new yh.b_2.a_2();

            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true);


            okHttpConfig.b(okHttpClientBuilder);
            builder.b(okHttpConfig);
            e_2.k(builder.a());
            zh.b_2.r(MAX_PARALLEL_RUNNING_COUNT);
        } catch (Exception e) {
        }
    }

    /**
     * Created lazily on the first call. ObteRexApplication.context must already be set by then.
     */
    public static DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    public static String getName(String url) {
        if (url == null) {
            return null;
        }
        int i = url.lastIndexOf('/');
        return url.substring(i + 1);
    }

    public int addDownloadTask(String url, File file,
                               String filename, vh.b_2 listens
    ) {
        // Uses an empty tag.
        return addDownloadTask(url, file, filename, "", listens);
    }

    /**
     * 增加批量下载.
     *
     * @param tasks 批量下载的Task
     */
    public void addDownloadTaskList(List<b_2> tasks, vh.b_2 listens) {
        // Task URLs are not checked here, unlike in addDownloadTask.
        a_2.b_2 contextBuilder = new a_2.c_2().b(200).a();
        for (b_2 task : tasks) {
            contextBuilder.a(task);
        }
        a_2 context = contextBuilder.b();
        context.f(listens);
    }

    /**
     * 执行下载操作，从url下载文件到path
     *
     * @param url 下载的url
     * @param path 文件保存到本地地址
     * @param autoCallbackToUIThread 是否在主线程执行回调。
     * @param listners 下载回调
     */
    public void downloadFile(String url, String path, boolean autoCallbackToUIThread, vh.b_2 listners) {
        downloadFile(url, new File(path), autoCallbackToUIThread, listners);
    }

    /**
     * 执行下载操作，从url下载文件到对应地址path中。
     *
     * @param url 下载的url
     * @param path 文件保存到本地地址
     * @param autoCallbackToUIThread 是否在主线程执行回调。
     * @param listeners 下载回调。
     */
    private void downloadFile(String url, File path, boolean autoCallbackToUIThread, vh.b_2 listeners) {
        // The filename comes from getName, so any query string stays in the saved name.
        downloadFile(url, path, getName(url), autoCallbackToUIThread, listeners);
    }

    /**
     * 添加到开始任务并立即执行
     */
    public int addDownloadTask(String url,
                               File path,
                               String filename,
                               String tag,
                               final vh.b_2 listeners
    ) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }

        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            return 0;
        }
        a_2.b_2 contextBuilder = new a_2.c_2()
                .c(path)
                .b(200)
                // 如果已经下载，不再重复下载
                .d(true)
                .a();

        b_2 task = new b_2.a_2(url, path.getPath(), filename)
                .b(1)
                .a();

        task.N(tag);

        contextBuilder.a(task);

        contextBuilder.b().f(listeners);

        return task.d();
    }

    /**
     * Applies the same URL checks as addDownloadTask, but a rejected url returns silently and no
     * listener method is called.
     */
    public void downloadFile(String url, File path, String filename, boolean autoCallbackToUIThread, final vh.b_2 listeners) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            return;
        }

        // The field keeps only the most recent task. Earlier ones are no longer referenced here.
        task = new b_2.a_2(url, path)
                .b(1)
                .c(filename)
                .d(200)
                .e(autoCallbackToUIThread)
                .a();

        task.k(listeners);

    }

    public abstract static class OnDownListener extends ei.a_2 {

        @Override
        public void taskEnd(b_2 task, EndCause cause, Exception realCause) {
            // Only COMPLETED reaches onSuccess. Every other cause, including CANCELED, goes to
            // onError with realCause passed through unchanged.
            switch (cause) {
                case COMPLETED:
                    onSuccess(task.n(), task.b());
                    break;
                default:
                    onError(realCause);
                    break;
            }

        }

        @Override
        public void taskStart(b_2 task) {
            onStart();
        }

        public abstract void onError(Throwable t);


        public abstract void onSuccess(File file, String fileName);

        /**
         * Optional hook that does nothing by default.
         */
        public void onStart() {
        }
    }
}
