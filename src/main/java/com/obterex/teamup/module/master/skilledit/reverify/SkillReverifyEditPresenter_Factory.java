/*
 * Produces SkillReverifyEditPresenter objects, each wired to a view obtained from viewProvider.
 */
package com.obterex.teamup.module.master.skilledit.reverify;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkillReverifyEditPresenter_Factory implements Factory {
  private final Provider<ISkillReverifyEditView> viewProvider;

  public SkillReverifyEditPresenter_Factory(Provider<ISkillReverifyEditView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static SkillReverifyEditPresenter_Factory create(
      Provider<ISkillReverifyEditView> viewProvider) {
    return new SkillReverifyEditPresenter_Factory(viewProvider);
  }

  /**
   * Asks viewProvider for a view on every call and returns a newly constructed presenter. Repeated
   * calls never reuse an earlier presenter.
   */
  @Override
  public SkillReverifyEditPresenter get() {
    return new SkillReverifyEditPresenter(viewProvider.get());
  }
}
