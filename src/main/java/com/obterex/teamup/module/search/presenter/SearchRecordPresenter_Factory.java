/*
 * Builds SearchRecordPresenter objects, handing each one an ISearchRecordView taken from the
 * stored provider.
 */
package com.obterex.teamup.module.search.presenter;

import com.obterex.teamup.module.search.view.ISearchRecordView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRecordPresenter_Factory implements Factory {
  private final Provider<ISearchRecordView> viewProvider;

  public SearchRecordPresenter_Factory(Provider<ISearchRecordView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchRecordPresenter get() {
    // No caching: each get call constructs a separate presenter and reads the view provider once
    // more.
    return new SearchRecordPresenter(viewProvider.get());
  }

  public static SearchRecordPresenter_Factory create(
      Provider<ISearchRecordView> viewProvider) {
    return new SearchRecordPresenter_Factory(viewProvider);
  }
}
