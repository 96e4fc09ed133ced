/*
 * Fills the injectable fields of an already constructed LegalActivity: two
 * DispatchingAndroidInjector fields declared by the Dagger-Android activity base, then the
 * presenter field declared by the shared inject-activity base. The three providers are held from
 * construction, and each injectMembers call asks every one of them for a value, so the activity is
 * wired only after that call returns.
 */
package com.obterex.teamup.module.setting.legal;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LegalActivity_MembersInjector implements MembersInjector<LegalActivity> {
    private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

    private final Provider<LegalPresenter> mPresenterProvider;

    public LegalActivity_MembersInjector(
            Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
            Provider<LegalPresenter> mPresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LegalActivity> create(
            Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
            Provider<LegalPresenter> mPresenterProvider) {
        return new LegalActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mPresenterProvider);
    }

    /**
     * The fragment injectors owned by the Dagger-Android activity are set first and the presenter
     * last; each provider is read again on every call, so injecting two activities asks each
     * provider twice.
     */
    @Override
    public void injectMembers(LegalActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
