/*
 * Builds a SkillEditPresenter on every get() call around the ISkillEditView that viewProvider
 * returns.
 */
package com.obterex.teamup.module.master.skilledit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkillEditPresenter_Factory implements Factory {
  private final Provider<ISkillEditView> viewProvider;

  public SkillEditPresenter_Factory(Provider<ISkillEditView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SkillEditPresenter get() {
    // Nothing is cached, so each call creates a new presenter.
    return new SkillEditPresenter(viewProvider.get());
  }

  public static SkillEditPresenter_Factory create(Provider<ISkillEditView> viewProvider) {
    return new SkillEditPresenter_Factory(viewProvider);
  }
}
