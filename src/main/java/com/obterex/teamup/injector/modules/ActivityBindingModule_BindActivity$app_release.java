/*
 * A Dagger module that declares the activity-scoped BindActivitySubcomponent, built from
 * BindModule. @Binds exposes that subcomponent's Builder as an AndroidInjector.Factory<?>.
 */
package com.obterex.teamup.injector.modules;

import com.obterex.teamup.injector.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        ActivityBindingModule_BindActivity$app_release.BindActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_BindActivity$app_release {
  private ActivityBindingModule_BindActivity$app_release() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BindActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = BindModule.class
  )
  public interface BindActivitySubcomponent extends AndroidInjector {
    /**
     * Dagger generates the body, applying the bindings from BindModule to the given instance.
     */
    @Override
    void inject(Object instance);

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
