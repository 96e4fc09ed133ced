/*
 * Binds only the view: ISettingView resolves to SettingActivity, and this module declares no
 * presenter binding.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.setting.ISettingView
import com.obterex.teamup.module.setting.SettingActivity

import dagger.Binds
import dagger.Module

@Module
abstract class SettingModule {

  @Binds
  internal abstract fun bindView(activity: SettingActivity): ISettingView
}
