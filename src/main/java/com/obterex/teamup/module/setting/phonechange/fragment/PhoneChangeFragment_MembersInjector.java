/*
 * Completes a PhoneChangeFragment with the child-fragment DispatchingAndroidInjector expected by
 * the Dagger-Android fragment base and an IPhoneChangePresenter for the shared inject-fragment
 * base. Both providers are kept from construction and read once each time injectMembers runs,
 * child injector first and presenter second.
 */
package com.obterex.teamup.module.setting.phonechange.fragment;

import com.obterex.teamup.base.BaseInjectFragment_MembersInjector;
import com.obterex.teamup.module.setting.phonechange.presenter.IPhoneChangePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PhoneChangeFragment_MembersInjector implements MembersInjector<PhoneChangeFragment> {
    private final Provider<DispatchingAndroidInjector> childFragmentInjectorProvider;

    /**
     * The presenter arrives through its interface, so the concrete class is decided by the binding
     * behind this provider.
     */
    private final Provider<IPhoneChangePresenter> mPresenterProvider;

    public PhoneChangeFragment_MembersInjector(
            Provider<DispatchingAndroidInjector> childFragmentInjectorProvider,
            Provider<IPhoneChangePresenter> mPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PhoneChangeFragment> create(
            Provider<DispatchingAndroidInjector> childFragmentInjectorProvider,
            Provider<IPhoneChangePresenter> mPresenterProvider) {
        return new PhoneChangeFragment_MembersInjector(
                childFragmentInjectorProvider,
                mPresenterProvider);
    }

    /**
     * A fragment base carries a single Dagger-Android field, the child injector, so only one base
     * setter runs here before the presenter.
     */
    @Override
    public void injectMembers(PhoneChangeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
