/*
 * A Dagger module that registers ChooseGameActivitySubcomponent, scoped with ActivityScope and fed
 * by ChooseGameModule. The module binds that subcomponent's Builder to AndroidInjector.Factory<?>.
 */
package com.obterex.teamup.injector.modules;

import com.obterex.teamup.injector.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        ActivityBindingModule_ChooseGameActivity$app_release.ChooseGameActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_ChooseGameActivity$app_release {
  private ActivityBindingModule_ChooseGameActivity$app_release() {}

  // Dagger satisfies this binding with the ChooseGameActivitySubcomponent Builder, so requesting
  // the factory yields that Builder.
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseGameActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = ChooseGameModule.class
  )
  public interface ChooseGameActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
