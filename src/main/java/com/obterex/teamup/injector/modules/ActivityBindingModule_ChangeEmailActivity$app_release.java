/*
 * A Dagger module that registers ChangeEmailActivitySubcomponent and binds its Builder as an
 * AndroidInjector.Factory<?>. The subcomponent draws its bindings from ChangeEmailModule under
 * ActivityScope.
 */
package com.obterex.teamup.injector.modules;

import com.obterex.teamup.injector.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        ActivityBindingModule_ChangeEmailActivity$app_release.ChangeEmailActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_ChangeEmailActivity$app_release {
  private ActivityBindingModule_ChangeEmailActivity$app_release() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeEmailActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = ChangeEmailModule.class
  )
  public interface ChangeEmailActivitySubcomponent extends AndroidInjector {
    /**
     * Accepts any Object; whatever ChangeEmailModule provides is injected into the object passed
     * in.
     */
    @Override
    void inject(Object instance);

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
