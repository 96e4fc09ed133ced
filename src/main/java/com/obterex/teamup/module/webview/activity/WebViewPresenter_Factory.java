/*
 * Creates a WebViewPresenter around an IWebView read from viewProvider. Each get() constructs a
 * fresh presenter and asks the provider for the view again, so only a caching wrapper would share
 * one instance.
 */
package com.obterex.teamup.module.webview.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class WebViewPresenter_Factory implements  Factory<WebViewPresenter> {

  private final  Provider<IWebView> viewProvider;

  public WebViewPresenter_Factory(
      Provider<IWebView> viewProvider
  ) {
    this.viewProvider = viewProvider;
  }

  public static WebViewPresenter_Factory create(
      Provider<IWebView> viewProvider
  ) {
    return new WebViewPresenter_Factory(
        viewProvider
      );
  }

  @Override
  public WebViewPresenter get() {
    return new WebViewPresenter(
        viewProvider.get()
      );
  }
}
