/*
 * Serves image requests from a disk cache and reports page load results to optional listeners.
 * shouldInterceptRequest answers .jpg, .png, .jpeg and .webp URLs from files in the app cache
 * directory. On a miss, it lets the request go to the network while Glide downloads the same URL
 * into that cache in the background. loadFail is cleared in onPageStarted, set by a main-frame
 * error and handed to the error listener from onPageFinished, so the listener learns once per page
 * whether the main document failed.
 */
package com.obterex.teamup.library.webview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class BridgeWebViewClient extends WebViewClient {

    private WebViewClientListener webViewClientListener;
    private WebViewErrorListener webViewErrorListener;
    /**
     * Only main-frame errors set this; failures of subresources such as images leave it false.
     */
    private Boolean loadFail = false;

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // The test is on the end of the whole URL string, so a URL with a query after the
        // extension, such as a.png?v=2, is not matched and goes straight to the network.
        if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".jpeg") || url.endsWith(".webp")) {
            File cacheDir = new File(view.getContext().getCacheDir(), "webview_images");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // Each URL maps to a file named by its String hash code, so the same URL finds the
            // same cache entry on later requests.
            File file = new File(cacheDir, String.valueOf(url.hashCode()));
            if (file.exists()) {
                try {
                    InputStream inputStream = new FileInputStream(file);
                    return new WebResourceResponse("image/*", "UTF-8", inputStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                // download the image and store it in the cache for later requests
                Glide.with(view.getContext())
                        .asFile()
                        .load(url)
                        .into(new SimpleTarget() {
                            @Override
                            public void onResourceReady(Object resource, Transition dataSource) {
                                onImageDownloaded(((File) resource), dataSource);
                            }

                            public void onImageDownloaded(File resource, Transition dataSource) {
                                // Copy into a temporary file and move it into place only once complete.
                                File tmp = new File(file.getPath() + ".tmp");
                                try {
                                    copyFile(resource, tmp);
                                    // Readers checking file.exists() never see a partly written
                                    // image. If the rename fails, the temporary copy is removed
                                    // and a later request downloads again.
                                    if (!tmp.renameTo(file)) {
                                        tmp.delete();
                                    }
                                } catch (IOException e) {
                                    tmp.delete();
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }
        // Reached on a cache miss and when the cached file cannot be opened. The Glide download
        // runs asynchronously, so this request is still loaded from the network.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The listener gets the first chance to claim the navigation; returning true stops the
        // WebView from loading the URL itself.
        if (webViewClientListener != null && webViewClientListener.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            loadFail = true;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Resetting here starts each page with no recorded failure before its own errors arrive.
        loadFail = false;
    }

    private void copyFile(File src, File dest) throws IOException {
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop. The try-with-resources closes
            // both streams even when a write throws.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (webViewClientListener != null) {
            webViewClientListener.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public void onPageFinished(WebView view, final String url) {
        super.onPageFinished(view, url);

        if (webViewClientListener != null) {
            webViewClientListener.onPageFinished(view, url);
        }

        if (webViewErrorListener != null) {
            // Called on every finished page, with false when the main frame loaded and true when
            // it failed.
            webViewErrorListener.onReceivedError(view, loadFail);
        }
    }

    public void setWebViewClientListener(WebViewClientListener webViewClientListener) {
        this.webViewClientListener = webViewClientListener;
    }

    public void setWebViewErrorListener(WebViewErrorListener webViewErrorListener) {
        this.webViewErrorListener = webViewErrorListener;
    }
}
