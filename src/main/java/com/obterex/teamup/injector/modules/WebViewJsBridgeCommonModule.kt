/*
 * Binds IWebViewPresenter to WebViewPresenter and IWebView to WebViewJsBridgeCommonActivity for
 * the component that installs this module.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.webview.activity.IWebView
import com.obterex.teamup.module.webview.activity.IWebViewPresenter
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.module.webview.activity.WebViewPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class WebViewJsBridgeCommonModule {

  /**
   * Scoped, so one WebViewPresenter is shared within the component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: WebViewPresenter): IWebViewPresenter

  @Binds
  internal abstract fun bindView(activity: WebViewJsBridgeCommonActivity): IWebView
}
