/*
 * Constructs a SkillPriceEditPresenter whenever asked, using a view taken from viewProvider.
 */
package com.obterex.teamup.module.master.skilledit.price;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkillPriceEditPresenter_Factory implements Factory {
  private final Provider<ISkillPriceEditView> viewProvider;

  public SkillPriceEditPresenter_Factory(Provider<ISkillPriceEditView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static SkillPriceEditPresenter_Factory create(Provider<ISkillPriceEditView> viewProvider) {
    return new SkillPriceEditPresenter_Factory(viewProvider);
  }

  /**
   * Each get call fetches a view and builds a new presenter around it. Nothing is kept, so two
   * calls give two presenters.
   */
  @Override
  public SkillPriceEditPresenter get() {
    return new SkillPriceEditPresenter(viewProvider.get());
  }
}
