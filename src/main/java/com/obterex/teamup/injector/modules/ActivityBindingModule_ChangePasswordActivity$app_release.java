/*
 * A Dagger module that registers the activity-scoped ChangePasswordActivitySubcomponent, built
 * from ChangePasswordModule. Through @Binds, its Builder becomes the AndroidInjector.Factory<?>
 * this module provides.
 */
package com.obterex.teamup.injector.modules;

import com.obterex.teamup.injector.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        ActivityBindingModule_ChangePasswordActivity$app_release.ChangePasswordActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_ChangePasswordActivity$app_release {
  private ActivityBindingModule_ChangePasswordActivity$app_release() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = ChangePasswordModule.class
  )
  public interface ChangePasswordActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * Nested inside the subcomponent and marked Subcomponent.Builder, so Dagger uses it as the
     * only way to create ChangePasswordActivitySubcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
