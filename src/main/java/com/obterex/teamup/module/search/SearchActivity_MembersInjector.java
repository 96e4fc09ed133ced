/*
 * Injects a SearchActivity by pulling a support fragment injector, a framework fragment injector
 * and an ISearchPresenter from providers stored at construction. create and the constructor only
 * keep the providers. injectMembers reads all three on each call and hands them in a fixed order
 * to the static setters shared with the activity's base classes.
 */
package com.obterex.teamup.module.search;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.module.search.presenter.ISearchPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<ISearchPresenter> mPresenterProvider;

  public SearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<ISearchPresenter> mPresenterProvider) {
    // The fields are assigned as given. A null provider fails only later, inside injectMembers.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<ISearchPresenter> mPresenterProvider) {
    return new SearchActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Fetching happens here rather than in the constructor, so each injection sees whatever the
    // providers return at that moment. A throwing get leaves the fields set by earlier lines in
    // place.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The presenter goes through the base activity's setter, which the other activity injectors
    // here also use.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
