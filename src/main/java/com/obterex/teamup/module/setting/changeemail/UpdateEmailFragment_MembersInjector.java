/*
 * Sets the Dagger-injected members of an UpdateEmailFragment. Unlike the activity injectors, it
 * fills only a child-fragment dispatching injector and an UpdateEmailPresenter. Both providers are
 * kept from construction and read only while injectMembers runs.
 */
package com.obterex.teamup.module.setting.changeemail;

import com.obterex.teamup.base.BaseInjectFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UpdateEmailFragment_MembersInjector implements MembersInjector<UpdateEmailFragment> {
  private final Provider<DispatchingAndroidInjector> childFragmentInjectorProvider;

  private final Provider<UpdateEmailPresenter> mPresenterProvider;

  public UpdateEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector> childFragmentInjectorProvider,
      Provider<UpdateEmailPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateEmailFragment> create(
      Provider<DispatchingAndroidInjector> childFragmentInjectorProvider,
      Provider<UpdateEmailPresenter> mPresenterProvider) {
    // Equivalent to the constructor; a new injector is made per call.
    return new UpdateEmailFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateEmailFragment instance) {
    // The child-fragment injector field belongs to DaggerFragment and the presenter field to
    // BaseInjectFragment, so separate helpers set them. Each provider is read once per injection.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
