/*
 * Builds SearchPresenter instances from an ISearchView provider kept since construction.
 */
package com.obterex.teamup.module.search.presenter;

import com.obterex.teamup.module.search.view.ISearchView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory {
  private final Provider<ISearchView> viewProvider;

  public SearchPresenter_Factory(Provider<ISearchView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchPresenter get() {
    // Every get call creates a new presenter and fetches the view again from the provider.
    return new SearchPresenter(viewProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<ISearchView> viewProvider) {
    return new SearchPresenter_Factory(viewProvider);
  }
}
