/*
 * A Dagger module that registers ABTestLoginActivitySubcomponent and exposes that subcomponent's
 * Builder as an AndroidInjector.Factory<?>. The subcomponent is activity-scoped and takes its
 * bindings from ABTestLoginModule.
 */
package com.obterex.teamup.injector.modules;

import com.obterex.teamup.injector.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        ActivityBindingModule_AbTestLoginActivity$app_release.ABTestLoginActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_AbTestLoginActivity$app_release {
  private ActivityBindingModule_AbTestLoginActivity$app_release() {}

  // @Binds needs no body: Dagger serves requests for this factory type with the subcomponent's
  // Builder itself.
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ABTestLoginActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = ABTestLoginModule.class
  )
  public interface ABTestLoginActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
