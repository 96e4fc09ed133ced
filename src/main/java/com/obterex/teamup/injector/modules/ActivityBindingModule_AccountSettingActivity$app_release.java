/*
 * A Dagger module that declares AccountSettingActivitySubcomponent, scoped with ActivityScope and
 * built from AccountSettingModule. Through @Binds, its Builder becomes the
 * AndroidInjector.Factory<?> this module provides.
 */
package com.obterex.teamup.injector.modules;

import com.obterex.teamup.injector.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        ActivityBindingModule_AccountSettingActivity$app_release.AccountSettingActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_AccountSettingActivity$app_release {
  private ActivityBindingModule_AccountSettingActivity$app_release() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountSettingActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = AccountSettingModule.class
  )
  public interface AccountSettingActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * Subclassing AndroidInjector.Builder inherits its seedInstance and build steps, which Dagger
     * implements to create this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
