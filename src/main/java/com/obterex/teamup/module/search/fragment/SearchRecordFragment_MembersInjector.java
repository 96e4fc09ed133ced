/*
 * Injects a SearchRecordFragment with a child fragment injector and an ISearchRecordPresenter.
 * Both providers are kept from construction and read only when injectMembers runs. The child
 * injector is set through the fragment base helper, and the presenter through the base
 * inject-fragment helper.
 */
package com.obterex.teamup.module.search.fragment;

import com.obterex.teamup.base.BaseInjectFragment_MembersInjector;
import com.obterex.teamup.module.search.presenter.ISearchRecordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchRecordFragment_MembersInjector implements MembersInjector<SearchRecordFragment> {
  private final Provider<DispatchingAndroidInjector> childFragmentInjectorProvider;

  private final Provider<ISearchRecordPresenter> mPresenterProvider;

  public SearchRecordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector> childFragmentInjectorProvider,
      Provider<ISearchRecordPresenter> mPresenterProvider) {
    // Kept without null checks. A missing provider only fails when injectMembers calls get.
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchRecordFragment> create(
      Provider<DispatchingAndroidInjector> childFragmentInjectorProvider,
      Provider<ISearchRecordPresenter> mPresenterProvider) {
    return new SearchRecordFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchRecordFragment instance) {
    // The child injector is set before the presenter. If the presenter provider throws, the
    // fragment keeps the child injector but gets no presenter.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
