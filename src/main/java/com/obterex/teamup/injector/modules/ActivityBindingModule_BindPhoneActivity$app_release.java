/*
 * A Dagger module that registers BindPhoneActivitySubcomponent and binds its Builder as an
 * AndroidInjector.Factory<?>. The subcomponent is scoped with ActivityScope and takes its bindings
 * from BindPhoneModule.
 */
package com.obterex.teamup.injector.modules;

import com.obterex.teamup.injector.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        ActivityBindingModule_BindPhoneActivity$app_release.BindPhoneActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_BindPhoneActivity$app_release {
  private ActivityBindingModule_BindPhoneActivity$app_release() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BindPhoneActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = BindPhoneModule.class
  )
  public interface BindPhoneActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * Declares no methods of its own; everything it needs is inherited from
     * AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
