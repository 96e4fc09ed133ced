/*
 * Builds a NotificationPresenter on each get call, first taking an INotificationView from the
 * stored provider and handing it to the constructor, so each presenter receives whatever view that
 * provider returns at that time.
 */
package com.obterex.teamup.module.setting.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory {
    private final Provider<INotificationView> viewProvider;

    public NotificationPresenter_Factory(Provider<INotificationView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static NotificationPresenter_Factory create(
            Provider<INotificationView> viewProvider) {
        return new NotificationPresenter_Factory(viewProvider);
    }

    @Override
    public NotificationPresenter get() {
        return new NotificationPresenter(viewProvider.get());
    }
}
