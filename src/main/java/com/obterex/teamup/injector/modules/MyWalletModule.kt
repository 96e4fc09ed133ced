/*
 * Binds MyWalletPresenter as IMyWalletPresenter and MyWalletActivity as IMyWalletView.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.wallet.IMyWalletPresenter
import com.obterex.teamup.module.wallet.IMyWalletView
import com.obterex.teamup.module.wallet.MyWalletActivity
import com.obterex.teamup.module.wallet.MyWalletPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class MyWalletModule {

  /**
   * Scoped: one MyWalletPresenter per ActivityScope component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: MyWalletPresenter): IMyWalletPresenter

  /**
   * Follows the component's MyWalletActivity binding and adds no scope of its own.
   */
  @Binds
  internal abstract fun bindView(activity: MyWalletActivity): IMyWalletView
}
