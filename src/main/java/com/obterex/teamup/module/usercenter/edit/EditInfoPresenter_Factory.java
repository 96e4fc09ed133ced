/*
 * Creates an EditInfoPresenter on demand, handing it the view that viewProvider supplies.
 */
package com.obterex.teamup.module.usercenter.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInfoPresenter_Factory implements Factory {
  private final Provider<IEditInfoView> viewProvider;

  public EditInfoPresenter_Factory(Provider<IEditInfoView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EditInfoPresenter get() {
    // Each call asks viewProvider again and returns a new presenter; nothing is cached here.
    return new EditInfoPresenter(viewProvider.get());
  }

  public static EditInfoPresenter_Factory create(Provider<IEditInfoView> viewProvider) {
    return new EditInfoPresenter_Factory(viewProvider);
  }
}
