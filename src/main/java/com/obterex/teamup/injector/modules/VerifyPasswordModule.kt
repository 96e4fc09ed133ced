/*
 * Resolves IVerifyPasswordPresenter to VerifyPasswordPresenter and IVerifyPasswordView to
 * VerifyPasswordFragment.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.setting.changeemail.IVerifyPasswordPresenter
import com.obterex.teamup.module.setting.changeemail.IVerifyPasswordView
import com.obterex.teamup.module.setting.changeemail.VerifyPasswordFragment
import com.obterex.teamup.module.setting.changeemail.VerifyPasswordPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class VerifyPasswordModule {

  /**
   * The scope is ActivityScope although the view is a fragment; the presenter is cached per
   * component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: VerifyPasswordPresenter): IVerifyPasswordPresenter

  @Binds
  internal abstract fun bindView(fragment: VerifyPasswordFragment): IVerifyPasswordView
}
