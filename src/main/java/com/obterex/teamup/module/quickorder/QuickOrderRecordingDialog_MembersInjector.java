/*
 * Completes a QuickOrderRecordingDialog for Dagger. The dialog is passed to activity helpers, so
 * its type must fit what DaggerAppCompatActivity_MembersInjector and
 * BaseInjectActivity_MembersInjector accept. The providers are stored at construction. On each
 * injectMembers call, each provider is asked once: two for fragment injectors, then one for an
 * IEmptyPresenter.
 */
package com.obterex.teamup.module.quickorder;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;
import com.obterex.teamup.base.IEmptyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class QuickOrderRecordingDialog_MembersInjector implements MembersInjector<QuickOrderRecordingDialog> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  /**
   * Supplies the IEmptyPresenter that ends up in the presenter member set by the base helper.
   */
  private final Provider<IEmptyPresenter> mPresenterProvider;

  public QuickOrderRecordingDialog_MembersInjector(Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider, Provider<IEmptyPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static twin of the constructor, which returns the MembersInjector interface type.
   */
  public static MembersInjector<QuickOrderRecordingDialog> create(Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider, Provider<IEmptyPresenter> mPresenterProvider) {
    return new QuickOrderRecordingDialog_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(QuickOrderRecordingDialog instance) {
    // Each injection fetches new values from the fragment-injector providers; nothing is cached in
    // this class.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Written last through the BaseInjectActivity helper, which owns the presenter member.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
