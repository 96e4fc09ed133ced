/*
 * Keeps a static list of ready-made BridgeWebView instances so a screen can take one without
 * paying the construction cost. init must run first: it records the JavaScript interface class and
 * builds maxSize views on a MutableContextWrapper around ConstantsGlobal.instance. getWebView
 * hands out the first pooled view, replaces it with a new one and rebinds the view's context to
 * the caller's. removeWebView rebinds and destroys a view when the caller is done with it.
 */
package com.obterex.teamup.library.webview;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.widget.LinearLayout;

import com.obterex.teamup.library.constants.ConstantsGlobal;

import java.util.ArrayList;
import java.util.List;

public class WebViewPool {

    private static String preUrl;
    private static Class<? extends AbJsInterface> jsInterfaceClass;
    private static List<BridgeWebView> available = new ArrayList<>();
    private static final byte[] lock = new byte[0];
    /**
     * Read only by init, so a value set through setMaxPoolSize affects the number of views built
     * by a later init call.
     */
    private static int maxSize = 1;
    private static volatile WebViewPool instance = null;

    private WebViewPool() {

    }

    private static BridgeWebView createWebView() {
        // The wrapper lets the view be built before any activity exists and have its base context
        // swapped later in getWebView and removeWebView.
        BridgeWebView webView = new BridgeWebView(new MutableContextWrapper(ConstantsGlobal.instance));
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        try {
            // Each view gets a fresh instance of the registered interface class, exposed to pages
            // as Android. jsInterfaceClass must already be set by init, or the call fails before
            // reaching these catches.
            webView.addJavascriptInterface(jsInterfaceClass.newInstance(), "Android");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return webView;
    }

    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
            }
        }
        return instance;
    }

    public static void init(String url, Class<? extends AbJsInterface> jsInterface) {
        preUrl = url;
        jsInterfaceClass = jsInterface;
        for (int i = 0; i < maxSize; i++) {
            available.add(createWebView());
        }
    }

    public void clearAllWebView() {
        for (BridgeWebView bridgeWebView : available) {
            bridgeWebView.destroy();
        }

        // The pool is refilled with one view regardless of maxSize.
        available.clear();
        available.add(createWebView());
    }

    public BridgeWebView getWebView(Context context) {
        BridgeWebView webView;
        synchronized (lock) {
            if (available.size() > 0) {
                webView = available.get(0);
                available.remove(webView);

                // Taking a view always adds a new one, so the pool size stays the same after each
                // get.
                available.add(createWebView());
            } else {
                webView = createWebView();
            }
            ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
        }
        return webView;
    }

    public void removeWebView(BridgeWebView webView) {
        ((MutableContextWrapper) webView.getContext()).setBaseContext(new MutableContextWrapper(ConstantsGlobal.instance));
        webView.destroy();
    }

    /**
     * 设置最大池容量
     */
    public void setMaxPoolSize(int maxSize) {
        synchronized (lock) {
            WebViewPool.maxSize = maxSize;
        }
    }
}
