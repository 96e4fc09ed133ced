/*
 * Binds the report screen's interfaces: IReportPresenter to ReportPresenter and IReportView to
 * ReportActivity.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.usercenter.report.IReportPresenter
import com.obterex.teamup.module.usercenter.report.IReportView
import com.obterex.teamup.module.usercenter.report.ReportActivity
import com.obterex.teamup.module.usercenter.report.ReportPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class ReportModule {

  /**
   * Scoped, so the component hands out the same ReportPresenter on each request.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: ReportPresenter): IReportPresenter

  @Binds
  internal abstract fun bindView(activity: ReportActivity): IReportView
}
