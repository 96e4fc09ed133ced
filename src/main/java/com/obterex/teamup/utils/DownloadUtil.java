/*
 * Wraps OkDownload to start file downloads. The singleton's constructor runs once, on the first
 * getInstance call. It installs a global OkDownload instance whose connections come from an OkHttp
 * client that retries on connection failure, and it caps running downloads at three; an exception
 * thrown during that setup is caught and ignored. addDownloadTask starts one task through a
 * DownloadContext and returns its id, while downloadFile enqueues a task directly. Both ignore
 * URLs that are empty or not http/https. OnDownListener turns OkDownload's end callback into
 * separate success and error calls.
 */
package com.obterex.teamup.utils;

import android.text.TextUtils;

import com.obterex.teamup.application.ObteRexApplication;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.File;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * 利用OKDownload执行下载任务。
 */
public class DownloadUtil {

    /**
     * Set through DownloadDispatcher's static setter rather than on a single task, so it limits
     * how many downloads run at once overall.
     */
    private static final int MAX_PARALLEL_RUNNING_COUNT = 3;
    private static DownloadUtil instance;
    /**
     * Holds the task last built by the five-argument downloadFile; each call replaces it.
     */
    private DownloadTask task;

    private DownloadUtil() {
        try {
            OkDownload.Builder builder = new OkDownload.Builder(ObteRexApplication.context);

            DownloadOkHttp3Connection.Factory okHttpConfig = new DownloadOkHttp3Connection.Factory();

            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true);


            okHttpConfig.setBuilder(okHttpClientBuilder);
            builder.connectionFactory(okHttpConfig);
            // Makes the configured instance OkDownload's global singleton, so the OkHttp factory
            // and retry setting apply to the tasks it runs.
            OkDownload.setSingletonInstance(builder.build());
            DownloadDispatcher.setMaxParallelRunningCount(MAX_PARALLEL_RUNNING_COUNT);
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
                               String filename, DownloadListener listens
    ) {
        // Gives the task an empty tag and returns the same task id, or 0, as the five-argument
        // overload.
        return addDownloadTask(url, file, filename, "", listens);
    }

    /**
     * 增加批量下载.
     *
     * @param tasks 批量下载的Task
     */
    public void addDownloadTaskList(List<DownloadTask> tasks, DownloadListener listens) {
        // Binds every task in the list to one context and starts them all in parallel with the
        // same listener. Progress callbacks come at least 200 ms apart. Unlike addDownloadTask, no
        // URL check is made here.
        DownloadContext.Builder contextBuilder = new DownloadContext.QueueSet().setMinIntervalMillisCallbackProcess(200).commit();
        for (DownloadTask task : tasks) {
            contextBuilder.bindSetTask(task);
        }
        DownloadContext context = contextBuilder.build();
        context.startOnParallel(listens);
    }

    /**
     * 执行下载操作，从url下载文件到path
     *
     * @param url 下载的url
     * @param path 文件保存到本地地址
     * @param autoCallbackToUIThread 是否在主线程执行回调。
     * @param listners 下载回调
     */
    public void downloadFile(String url, String path, boolean autoCallbackToUIThread, DownloadListener listners) {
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
    private void downloadFile(String url, File path, boolean autoCallbackToUIThread, DownloadListener listeners) {
        downloadFile(url, path, getName(url), autoCallbackToUIThread, listeners);
    }

    /**
     * 添加到开始任务并立即执行
     */
    public int addDownloadTask(String url,
                               File path,
                               String filename,
                               String tag,
                               final DownloadListener listeners
    ) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }

        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            return 0;
        }
        DownloadContext.Builder contextBuilder = new DownloadContext.QueueSet()
                .setParentPathFile(path)
                .setMinIntervalMillisCallbackProcess(200)
                // 如果已经下载，不再重复下载
                .setPassIfAlreadyCompleted(true)
                .commit();

        // One connection per task means the file is fetched as a single stream, not split into
        // blocks. path must not be null, because its getPath() is read here.
        DownloadTask task = new DownloadTask.Builder(url, path.getPath(), filename)
                .setConnectionCount(1)
                .build();

        task.setTag(tag);

        contextBuilder.bindSetTask(task);

        contextBuilder.build().startOnParallel(listeners);

        // The id identifies the started task; a caller can compare it with DownloadTask.getId() in
        // the listener's callbacks.
        return task.getId();
    }

    /**
     * Unlike addDownloadTask, an invalid URL makes this return silently with no result. The task
     * is enqueued on its own, without a DownloadContext, and the caller chooses whether callbacks
     * run on the main thread.
     */
    public void downloadFile(String url, File path, String filename, boolean autoCallbackToUIThread, final DownloadListener listeners) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            return;
        }

        task = new DownloadTask.Builder(url, path)
                .setConnectionCount(1)
                .setFilename(filename)
                .setMinIntervalMillisCallbackProcess(200)
                .setAutoCallbackToUIThread(autoCallbackToUIThread)
                .build();

        task.enqueue(listeners);

    }

    /**
     * Subclasses must implement onSuccess and onError; overriding onStart is optional.
     */
    public abstract static class OnDownListener extends DownloadListener2 {

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
            // COMPLETED is the only success case. Every other EndCause, such as an error or a
            // cancel, goes to onError with realCause, which can be null.
            switch (cause) {
                case COMPLETED:
                    onSuccess(task.getFile(), task.getFilename());
                    break;
                default:
                    onError(realCause);
                    break;
            }

        }

        @Override
        public void taskStart(DownloadTask task) {
            onStart();
        }

        public abstract void onError(Throwable t);


        public abstract void onSuccess(File file, String fileName);

        public void onStart() {
        }
    }
}
