/*
 * Supplies SkillVoiceEditPresenter objects built around a view taken from viewProvider.
 */
package com.obterex.teamup.module.master.skilledit.voice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkillVoiceEditPresenter_Factory implements Factory {
  private final Provider<ISkillVoiceEditView> viewProvider;

  public SkillVoiceEditPresenter_Factory(Provider<ISkillVoiceEditView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static SkillVoiceEditPresenter_Factory create(
      Provider<ISkillVoiceEditView> viewProvider) {
    return new SkillVoiceEditPresenter_Factory(viewProvider);
  }

  /**
   * Every call obtains a view from viewProvider and constructs a separate presenter. This class
   * caches nothing, so two calls give two presenters.
   */
  @Override
  public SkillVoiceEditPresenter get() {
    return new SkillVoiceEditPresenter(viewProvider.get());
  }
}
