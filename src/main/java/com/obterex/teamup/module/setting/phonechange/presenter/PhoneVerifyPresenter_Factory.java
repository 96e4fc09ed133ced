/*
 * Creates a new PhoneVerifyPresenter for every get call, handing it the IPhoneVerifyView the
 * stored provider returns at that moment; create and the public constructor both wrap the given
 * provider without reading it until get runs.
 */
package com.obterex.teamup.module.setting.phonechange.presenter;

import com.obterex.teamup.module.setting.phonechange.view.IPhoneVerifyView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerifyPresenter_Factory implements Factory {
    private final Provider<IPhoneVerifyView> viewProvider;

    public PhoneVerifyPresenter_Factory(Provider<IPhoneVerifyView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static PhoneVerifyPresenter_Factory create(
            Provider<IPhoneVerifyView> viewProvider) {
        return new PhoneVerifyPresenter_Factory(viewProvider);
    }

    @Override
    public PhoneVerifyPresenter get() {
        return new PhoneVerifyPresenter(viewProvider.get());
    }
}
