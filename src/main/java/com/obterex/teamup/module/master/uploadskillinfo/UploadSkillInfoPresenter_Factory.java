/*
 * Makes UploadSkillInfoPresenter objects, each built on a view taken from viewProvider.
 */
package com.obterex.teamup.module.master.uploadskillinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadSkillInfoPresenter_Factory implements Factory {
  private final Provider<IUploadSkillInfoView> viewProvider;

  public UploadSkillInfoPresenter_Factory(Provider<IUploadSkillInfoView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static UploadSkillInfoPresenter_Factory create(
      Provider<IUploadSkillInfoView> viewProvider) {
    return new UploadSkillInfoPresenter_Factory(viewProvider);
  }

  /**
   * On every call, obtains a view from viewProvider and constructs a fresh presenter. No presenter
   * is stored, so each caller gets a separate one.
   */
  @Override
  public UploadSkillInfoPresenter get() {
    return new UploadSkillInfoPresenter(viewProvider.get());
  }
}
