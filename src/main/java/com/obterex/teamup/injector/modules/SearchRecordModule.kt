/*
 * Wires SearchRecordFragment and SearchRecordPresenter together through their interfaces for the
 * component that installs this module.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.search.fragment.SearchRecordFragment
import com.obterex.teamup.module.search.presenter.ISearchRecordPresenter
import com.obterex.teamup.module.search.presenter.SearchRecordPresenter
import com.obterex.teamup.module.search.view.ISearchRecordView

import dagger.Binds
import dagger.Module

@Module
abstract class SearchRecordModule {

  /**
   * The scope is ActivityScope although the view is a fragment; the presenter is cached per
   * component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: SearchRecordPresenter): ISearchRecordPresenter

  @Binds
  internal abstract fun bindView(fragment: SearchRecordFragment): ISearchRecordView
}
