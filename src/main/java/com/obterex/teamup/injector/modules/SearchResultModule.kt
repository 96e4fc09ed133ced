/*
 * Resolves ISearchResultPresenter to SearchResultPresenter and ISearchResultView to
 * SearchResultFragment.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.search.fragment.SearchResultFragment
import com.obterex.teamup.module.search.presenter.ISearchResultPresenter
import com.obterex.teamup.module.search.presenter.SearchResultPresenter
import com.obterex.teamup.module.search.view.ISearchResultView

import dagger.Binds
import dagger.Module

@Module
abstract class SearchResultModule {

  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: SearchResultPresenter): ISearchResultPresenter

  /**
   * Anything in this component that injects ISearchResultView receives this fragment, without
   * depending on its concrete class.
   */
  @Binds
  internal abstract fun bindView(fragment: SearchResultFragment): ISearchResultView
}
