/*
 * Binds only UpdateEmailFragment as IBaseView; this module declares no presenter binding.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.setting.changeemail.UpdateEmailFragment

import dagger.Binds
import dagger.Module

@Module
abstract class UpdateEmailModule {

  @Binds
  internal abstract fun bindView(fragment: UpdateEmailFragment): IBaseView
}
