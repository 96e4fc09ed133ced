/*
 * Completes a PhoneVerifyFragment with the child-fragment DispatchingAndroidInjector used by the
 * Dagger-Android fragment base and an IPhoneVerifyPresenter for the shared inject-fragment base.
 * Both providers are stored at construction and each is asked for one value per injectMembers
 * call, the child injector before the presenter.
 */
package com.obterex.teamup.module.setting.phonechange.fragment;

import com.obterex.teamup.base.BaseInjectFragment_MembersInjector;
import com.obterex.teamup.module.setting.phonechange.presenter.IPhoneVerifyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PhoneVerifyFragment_MembersInjector implements MembersInjector<PhoneVerifyFragment> {
    private final Provider<DispatchingAndroidInjector> childFragmentInjectorProvider;

    /**
     * Held as the IPhoneVerifyPresenter interface, leaving the concrete presenter class to
     * whatever binding backs this provider.
     */
    private final Provider<IPhoneVerifyPresenter> mPresenterProvider;

    public PhoneVerifyFragment_MembersInjector(
            Provider<DispatchingAndroidInjector> childFragmentInjectorProvider,
            Provider<IPhoneVerifyPresenter> mPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PhoneVerifyFragment> create(
            Provider<DispatchingAndroidInjector> childFragmentInjectorProvider,
            Provider<IPhoneVerifyPresenter> mPresenterProvider) {
        return new PhoneVerifyFragment_MembersInjector(
                childFragmentInjectorProvider,
                mPresenterProvider);
    }

    /**
     * Only the child injector comes from the Dagger-Android fragment base, so one base setter runs
     * before the presenter is assigned.
     */
    @Override
    public void injectMembers(PhoneVerifyFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
