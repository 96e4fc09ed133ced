/*
 * Binds ISearchPresenter to SearchPresenter and ISearchView to SearchActivity for the component
 * that installs this module.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.search.SearchActivity
import com.obterex.teamup.module.search.presenter.ISearchPresenter
import com.obterex.teamup.module.search.presenter.SearchPresenter
import com.obterex.teamup.module.search.view.ISearchView

import dagger.Binds
import dagger.Module

@Module
abstract class SearchModule {

  /**
   * One SearchPresenter per scoped component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: SearchPresenter): ISearchPresenter

  @Binds
  internal abstract fun bindView(activity: SearchActivity): ISearchView
}
