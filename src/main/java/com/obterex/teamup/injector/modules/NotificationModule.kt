/*
 * Exposes NotificationPresenter as INotificationPresenter and NotificationActivity as
 * INotificationView, so the screen's classes are injected through their interfaces.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.setting.notification.INotificationPresenter
import com.obterex.teamup.module.setting.notification.INotificationView
import com.obterex.teamup.module.setting.notification.NotificationActivity
import com.obterex.teamup.module.setting.notification.NotificationPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class NotificationModule {

  /**
   * ActivityScope makes NotificationPresenter a single instance per component.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: NotificationPresenter): INotificationPresenter

  /**
   * Unscoped alias of the NotificationActivity binding.
   */
  @Binds
  internal abstract fun bindView(activity: NotificationActivity): INotificationView
}
