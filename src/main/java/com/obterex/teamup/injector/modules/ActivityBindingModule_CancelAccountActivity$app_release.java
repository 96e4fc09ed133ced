/*
 * A Dagger module that registers CancelAccountActivitySubcomponent, scoped with ActivityScope and
 * built from CancelAccountModule. Its Builder is exposed as the module's
 * AndroidInjector.Factory<?>.
 */
package com.obterex.teamup.injector.modules;

import com.obterex.teamup.injector.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        ActivityBindingModule_CancelAccountActivity$app_release.CancelAccountActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_CancelAccountActivity$app_release {
  private ActivityBindingModule_CancelAccountActivity$app_release() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CancelAccountActivitySubcomponent.Builder builder);

  // With ActivityScope, any CancelAccountModule binding carrying the same scope yields one shared
  // instance per created subcomponent.
  @ActivityScope
  @Subcomponent(
      modules = CancelAccountModule.class
  )
  public interface CancelAccountActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
