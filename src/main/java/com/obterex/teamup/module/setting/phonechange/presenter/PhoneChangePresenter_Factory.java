/*
 * Creates a new PhoneChangePresenter for every get call, passing it the IPhoneChangeView that the
 * held provider yields at that moment; the static create method and the public constructor give
 * equivalent factories around the same provider.
 */
package com.obterex.teamup.module.setting.phonechange.presenter;

import com.obterex.teamup.module.setting.phonechange.view.IPhoneChangeView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneChangePresenter_Factory implements Factory {
    private final Provider<IPhoneChangeView> viewProvider;

    public PhoneChangePresenter_Factory(Provider<IPhoneChangeView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static PhoneChangePresenter_Factory create(
            Provider<IPhoneChangeView> viewProvider) {
        return new PhoneChangePresenter_Factory(viewProvider);
    }

    @Override
    public PhoneChangePresenter get() {
        return new PhoneChangePresenter(viewProvider.get());
    }
}
