/*
 * Completes injection of a WebViewJsBridgeCommonActivity, which the Android framework creates, so
 * it can receive dependencies only through its fields. The three providers are captured when the
 * injector is built and read only inside injectMembers. That method sets the support and framework
 * fragment injectors through dagger-android's helper, then the IWebViewPresenter through
 * BaseInjectActivity_MembersInjector.
 */
package com.obterex.teamup.module.webview.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final  class WebViewJsBridgeCommonActivity_MembersInjector
    implements  MembersInjector<WebViewJsBridgeCommonActivity> {

  private final  Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final  Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * The presenter is requested by its IWebViewPresenter interface, so what the activity receives
   * depends on how the component binds that type.
   */
  private final  Provider<IWebViewPresenter> mPresenterProvider;

  public WebViewJsBridgeCommonActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IWebViewPresenter> mPresenterProvider
  ) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebViewJsBridgeCommonActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IWebViewPresenter> mPresenterProvider
  ) {
    return new WebViewJsBridgeCommonActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPresenterProvider
      );
  }

  @Override
  public  void injectMembers(WebViewJsBridgeCommonActivity instance) {
    // Base-class fields are filled before the presenter, following the class hierarchy, and every
    // call to injectMembers repeats all three lookups.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjectorProvider.get());
    com.obterex.teamup.base.BaseInjectActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
  }
}
