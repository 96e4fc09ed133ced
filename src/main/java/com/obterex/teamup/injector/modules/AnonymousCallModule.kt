/*
 * Wires the anonymous call screen. AnonymousCallPresenter answers IBasePresenter with one instance
 * per subcomponent. Any request for IAnonymousCallView in that subcomponent gets the injected
 * activity.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.base.IBasePresenter
import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.anonymouscall.AnonymousCallActivity
import com.obterex.teamup.module.anonymouscall.presenter.AnonymousCallPresenter
import com.obterex.teamup.module.anonymouscall.view.IAnonymousCallView

import dagger.Binds
import dagger.Module

@Module
abstract class AnonymousCallModule {

  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: AnonymousCallPresenter): IBasePresenter

  @Binds
  internal abstract fun bindView(activity: AnonymousCallActivity): IAnonymousCallView
}
