package com.obterex.teamup.library.webview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.databinding.WebviewErrorLayoutBinding;

import org.json.JSONObject;

/**
 * Holds the app's BridgeWebView (taken from WebViewPool when attr userWebViewPool is true, the
 * default) and a "try again" view shown when the main page fails to load. Pages are called through
 * callJsMethod (one string argument), callJsParamsMethod (a raw argument list) and
 * callJsMethodByEventBus.
 */
public class WebViewFrameLayout extends FrameLayout {

    /** The "try again" view was tapped. */
    public interface TryAgainListener {
        void tryAgainClick();
    }

    private final BridgeWebView webView;
    private final View errorView;
    private WebViewCallBack webViewCallBack;
    private TryAgainListener tryAgainListener;

    public WebViewFrameLayout(Context context) {
        this(context, null);
    }

    public WebViewFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WebViewFrameLayout, defStyleAttr, 0);
        boolean usePool = a.getBoolean(R.styleable.WebViewFrameLayout_userWebViewPool, true);
        a.recycle();

        webView = usePool ? WebViewPool.getInstance().getWebView(context) : new BridgeWebView(context);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (webView.getJavascriptInterface() != null) {
            webView.getJavascriptInterface().bindView(this);
        }

        errorView = WebviewErrorLayoutBinding.inflate(LayoutInflater.from(context), this, false).getRoot();
        errorView.setVisibility(GONE);
        errorView.setOnClickListener(v -> {
            errorView.setVisibility(GONE);
            webView.setVisibility(VISIBLE);
            if (tryAgainListener != null) {
                tryAgainListener.tryAgainClick();
            } else {
                webView.reload();
            }
        });
        addView(errorView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        webView.setWebViewErrorListener((view, isError) -> {
            errorView.setVisibility(isError ? VISIBLE : GONE);
            webView.setVisibility(isError ? INVISIBLE : VISIBLE);
        });
    }

    public BridgeWebView getWebView() {
        return webView;
    }

    /** The JS interface the page calls as "Android" (the pool's, or the last one added). */
    public AbJsInterface getJavaScriptInterface() {
        return webView.getJavascriptInterface();
    }

    public void addJavascriptInterface(AbJsInterface jsInterface, String name) {
        webView.addJavascriptInterface(jsInterface, name);
        jsInterface.bindView(this);
    }

    public void removeJavascriptInterface(String name) {
        webView.removeJavascriptInterface(name);
        AbJsInterface jsInterface = webView.getJavascriptInterface();
        if (jsInterface != null) {
            jsInterface.unbindView();
        }
    }

    public WebViewCallBack getWebViewCallBack() {
        return webViewCallBack;
    }

    public void setWebViewCallBack(WebViewCallBack webViewCallBack) {
        this.webViewCallBack = webViewCallBack;
    }

    public void setWebViewClientListener(WebViewClientListener listener) {
        webView.setWebViewClientListener(listener);
    }

    public void setTryAgainListener(TryAgainListener listener) {
        this.tryAgainListener = listener;
    }

    public void loadUrl(String url) {
        errorView.setVisibility(GONE);
        webView.setVisibility(VISIBLE);
        webView.loadRealUrl(url);
    }

    public String getUrl() {
        return webView.getUrl();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public void reload() {
        errorView.setVisibility(GONE);
        webView.setVisibility(VISIBLE);
        webView.reload();
    }

    /** Calls method(param) in the page, param passed as one JS string ("" when null). */
    public void callJsMethod(String method, String param) {
        evaluate(method + "(" + JSONObject.quote(param == null ? "" : param) + ")");
    }

    /** Calls method(params) in the page with params as a literal argument list, e.g. "1, '', {}". */
    public void callJsParamsMethod(String method, String params) {
        evaluate(method + "(" + (params == null ? "" : params) + ")");
    }

    /** For WebViewEvent posts: method(jsonParam) as a string argument, or method() with no param. */
    public void callJsMethodByEventBus(String method, String jsonParam) {
        if (method == null || method.isEmpty()) {
            return;
        }
        if (jsonParam == null) {
            callJsParamsMethod(method, null);
        } else {
            callJsMethod(method, jsonParam);
        }
    }

    private void evaluate(String script) {
        Runnable call = () -> webView.evaluateJavascript("javascript:" + script, null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            post(call);
        }
    }
}
