/*
 * Creates a fresh ReportPresenter for each get call, pulling an IReportView from viewProvider at
 * that moment; the static create just forwards to the constructor.
 */
package com.obterex.teamup.module.usercenter.report;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory {
  private final Provider<IReportView> viewProvider;

  public ReportPresenter_Factory(Provider<IReportView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ReportPresenter get() {
    return new ReportPresenter(viewProvider.get());
  }

  public static ReportPresenter_Factory create(Provider<IReportView> viewProvider) {
    return new ReportPresenter_Factory(viewProvider);
  }
}
