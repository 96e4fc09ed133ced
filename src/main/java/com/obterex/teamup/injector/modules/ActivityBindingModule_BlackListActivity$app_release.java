/*
 * A Dagger module that registers BlackListActivitySubcomponent, an activity-scoped subcomponent
 * built from BlackListModule. The module binds that subcomponent's Builder to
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
        ActivityBindingModule_BlackListActivity$app_release.BlackListActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_BlackListActivity$app_release {
  private ActivityBindingModule_BlackListActivity$app_release() {}

  // Abstract by design: @Binds methods are never called, and Dagger reads only their return and
  // parameter types.
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlackListActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = BlackListModule.class
  )
  public interface BlackListActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
