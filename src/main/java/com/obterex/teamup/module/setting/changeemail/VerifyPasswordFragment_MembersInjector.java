/*
 * Sets the Dagger-injected members of a VerifyPasswordFragment: a child-fragment dispatching
 * injector and a presenter bound through the IVerifyPasswordPresenter interface. The providers are
 * captured in the constructor and consulted only inside injectMembers.
 */
package com.obterex.teamup.module.setting.changeemail;

import com.obterex.teamup.base.BaseInjectFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VerifyPasswordFragment_MembersInjector implements MembersInjector<VerifyPasswordFragment> {
  private final Provider<DispatchingAndroidInjector> childFragmentInjectorProvider;

  /**
   * Interface-typed, so the graph's binding for IVerifyPasswordPresenter chooses the
   * implementation the fragment receives.
   */
  private final Provider<IVerifyPasswordPresenter> mPresenterProvider;

  public VerifyPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector> childFragmentInjectorProvider,
      Provider<IVerifyPasswordPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyPasswordFragment> create(
      Provider<DispatchingAndroidInjector> childFragmentInjectorProvider,
      Provider<IVerifyPasswordPresenter> mPresenterProvider) {
    // Same result as the constructor; every call builds a separate injector.
    return new VerifyPasswordFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyPasswordFragment instance) {
    // The first helper sets DaggerFragment's child injector and the second sets
    // BaseInjectFragment's presenter. Each provider is queried once, in this order.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
