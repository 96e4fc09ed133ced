/*
 * Injects a PhoneChangeHolderActivity after construction with the two DispatchingAndroidInjector
 * instances required by its Dagger-Android activity base and a presenter for the shared
 * inject-activity base. The three providers are fixed when the injector is built and consulted
 * once each on every injectMembers call.
 */
package com.obterex.teamup.module.setting.phonechange;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PhoneChangeHolderActivity_MembersInjector implements MembersInjector<PhoneChangeHolderActivity> {
    private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

    /**
     * Declared as IEmptyPresenter, so the holder activity gets whichever presenter is bound to
     * that base interface instead of one specific to phone changes.
     */
    private final Provider<IEmptyPresenter> mPresenterProvider;

    public PhoneChangeHolderActivity_MembersInjector(
            Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
            Provider<IEmptyPresenter> mPresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PhoneChangeHolderActivity> create(
            Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
            Provider<IEmptyPresenter> mPresenterProvider) {
        return new PhoneChangeHolderActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mPresenterProvider);
    }

    /**
     * Base-class injector fields go in before the presenter; calling this again on the same
     * activity fetches fresh values from each provider and passes them to the three setters again.
     */
    @Override
    public void injectMembers(PhoneChangeHolderActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
