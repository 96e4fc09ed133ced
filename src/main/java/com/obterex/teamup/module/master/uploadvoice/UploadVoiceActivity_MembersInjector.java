/*
 * Sets up a constructed UploadVoiceActivity by pulling one value from each of three providers
 * captured at construction. injectMembers passes the two DispatchingAndroidInjector values to
 * dagger.android's DaggerAppCompatActivity_MembersInjector setters (support, then framework) and
 * the IUploadVoicePresenter to BaseInjectActivity_MembersInjector. create is a static shortcut for
 * the constructor, so a caller builds the providers once and then calls injectMembers on each
 * activity.
 */
package com.obterex.teamup.module.master.uploadvoice;

import com.obterex.teamup.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UploadVoiceActivity_MembersInjector
    implements MembersInjector<UploadVoiceActivity> {
  private final Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider;

  private final Provider<IUploadVoicePresenter> mPresenterProvider;

  public UploadVoiceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IUploadVoicePresenter> mPresenterProvider) {
    // The providers are stored without null checks, so a null one fails with a
    // NullPointerException only later, when injectMembers calls its get().
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadVoiceActivity> create(
      Provider<DispatchingAndroidInjector> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector> frameworkFragmentInjectorProvider,
      Provider<IUploadVoicePresenter> mPresenterProvider) {
    return new UploadVoiceActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadVoiceActivity instance) {
    // get() runs once per provider on each call, so whether two activities share a presenter
    // depends on how the provider was bound.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
