/*
 * A WebView set up for hybrid pages. init turns on JavaScript, DOM and database storage, a wide
 * viewport, automatic media playback and mixed content, then installs a BridgeWebViewClient and a
 * WebChromeCommonClient. Listeners passed to the setters are forwarded to those two clients.
 * loadRealUrl does an ordinary load the first time and handles later navigations through
 * window.location.replace. The two-argument loadUrl accepts only http and https URLs.
 */
package com.obterex.teamup.library.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView {

    private final String TAG = "BridgeWebView";
    private AbJsInterface jsInterface;

    /**
     * Cleared by the first loadRealUrl call; from then on, loadRealUrl navigates by script instead
     * of loading.
     */
    private boolean firstLoad = true;
    private BridgeWebViewClient bridgeWebViewClient;
    private WebChromeCommonClient webChromeCommonClient;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        getSettings().setJavaScriptEnabled(true);

        getSettings().setUseWideViewPort(true);
        getSettings().setDomStorageEnabled(true);

        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setDatabaseEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);

        try {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            // Remote debugging is switched on only when the application is built debuggable, and
            // this setting applies to every WebView in the process.
            setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both clients are kept in fields so the listener setters can reach them after
        // construction.
        webChromeCommonClient = new WebChromeCommonClient();
        bridgeWebViewClient = new BridgeWebViewClient();
        setWebViewClient(bridgeWebViewClient);
        setWebChromeClient(webChromeCommonClient);
    }

    /**
     * location.replace swaps the current history entry rather than adding one, so pages opened
     * this way do not build up back-navigation history.
     */
    private void replace(String url) {
        // the url is quoted as a JS string literal so it cannot break out of the call
        evaluateJavascript("javascript:window.location.replace(" + JSONObject.quote(url) + ")", null);
    }

    /**
     * Build.VERSION.SDK_INT >= 17  必须使用  @JavascriptInterface 注解
     */
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(AbJsInterface jsInterface, String interfaceName) {
        // Kept so getJavascriptInterface can return the object the page sees under interfaceName.
        this.jsInterface = jsInterface;
        super.addJavascriptInterface(jsInterface, interfaceName);
    }

    public AbJsInterface getJavascriptInterface() {
        return jsInterface;
    }

    public void loadRealUrl(String url) {
        if (firstLoad) {
            super.loadUrl(url);
            firstLoad = false;
        } else {
            replace(url);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> map) {
        // Only this overload checks the scheme; the single-argument loadUrl used by loadRealUrl
        // does not. Any other scheme here throws a RuntimeException.
        if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
            super.loadUrl(url, map);
        } else {
            throw new RuntimeException("url地址不合法");
        }
    }

    public void setWebViewClientListener(WebViewClientListener webViewClientListener) {
        bridgeWebViewClient.setWebViewClientListener(webViewClientListener);
        webChromeCommonClient.setWebViewClientListener(webViewClientListener);
    }

    public void setWebViewErrorListener(WebViewErrorListener webViewErrorListener) {
        bridgeWebViewClient.setWebViewErrorListener(webViewErrorListener);
    }
}
