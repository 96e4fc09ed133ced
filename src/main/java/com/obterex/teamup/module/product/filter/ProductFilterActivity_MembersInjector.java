/*
 * Fills the dependencies of a ProductFilterActivity. Three providers are captured at construction,
 * and injectMembers pulls one value from each: the support and framework
 * DispatchingAndroidInjector values go to DaggerAppCompatActivity_MembersInjector, and the
 * IProductFilterPresenter goes to BaseInjectActivity_MembersInjector. create is an equivalent
 * static entry point to the constructor.
 */
package com.obterex.teamup.module.product.filter;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProductFilterActivity_MembersInjector
    implements MembersInjector<ProductFilterActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<IProductFilterPresenter> mPresenterProvider;

  public ProductFilterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IProductFilterPresenter> mPresenterProvider) {
    // The fields are final and set once here, so one injector always uses the same three providers
    // for every activity it serves.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductFilterActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IProductFilterPresenter> mPresenterProvider) {
    return new ProductFilterActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductFilterActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The presenter is resolved last, after both fragment injectors are set, with one get() call
    // per injected activity.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
