/*
 * Supplies SearchResultPresenter objects built around an ISearchResultView drawn from a provider
 * stored at construction.
 */
package com.obterex.teamup.module.search.presenter;

import com.obterex.teamup.module.search.view.ISearchResultView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory {
  private final Provider<ISearchResultView> viewProvider;

  public SearchResultPresenter_Factory(Provider<ISearchResultView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // Each get call returns a newly constructed presenter, with a view freshly taken from
    // viewProvider.
    return new SearchResultPresenter(viewProvider.get());
  }

  public static SearchResultPresenter_Factory create(
      Provider<ISearchResultView> viewProvider) {
    return new SearchResultPresenter_Factory(viewProvider);
  }
}
