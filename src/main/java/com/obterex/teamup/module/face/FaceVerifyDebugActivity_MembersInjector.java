/*
 * Fills the injected fields of a FaceVerifyDebugActivity for Dagger. It keeps three providers
 * given at construction, and create is a static shortcut for that constructor. On each
 * injectMembers call it takes one value from each provider and hands it to the static inject
 * helpers of DaggerAppCompatActivity and BaseInjectActivity, setting the two fragment injectors
 * first and the presenter last.
 */
package com.obterex.teamup.module.face;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class FaceVerifyDebugActivity_MembersInjector implements MembersInjector<FaceVerifyDebugActivity> {
    private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

    private final Provider<IEmptyPresenter> mPresenterProvider;

    // Only stores the providers; none of them is asked for a value until injectMembers runs.
    public FaceVerifyDebugActivity_MembersInjector(
            Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
            Provider<IEmptyPresenter> mPresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FaceVerifyDebugActivity> create(
            Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
            Provider<IEmptyPresenter> mPresenterProvider) {
        return new FaceVerifyDebugActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(FaceVerifyDebugActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        // The presenter lands in the field declared by BaseInjectActivity, set through that
        // class's own static helper rather than directly here.
        BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
