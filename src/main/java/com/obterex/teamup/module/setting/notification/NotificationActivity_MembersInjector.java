/*
 * Wires a NotificationActivity after it exists: the support and framework
 * DispatchingAndroidInjector fields inherited from the Dagger-Android activity base, then the
 * presenter field from the shared inject-activity base. The providers are captured once, through
 * the constructor or the create shortcut, and read on every injectMembers call.
 */
package com.obterex.teamup.module.setting.notification;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
    private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

    /**
     * Typed by the INotificationPresenter interface rather than a concrete presenter, so whichever
     * binding supplies that interface decides the class the activity receives.
     */
    private final Provider<INotificationPresenter> mPresenterProvider;

    public NotificationActivity_MembersInjector(
            Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
            Provider<INotificationPresenter> mPresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NotificationActivity> create(
            Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
            Provider<INotificationPresenter> mPresenterProvider) {
        return new NotificationActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mPresenterProvider);
    }

    /**
     * Sets the base Dagger-Android fragment injectors first and the presenter last; until this
     * runs, the activity's presenter field holds nothing injected.
     */
    @Override
    public void injectMembers(NotificationActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
