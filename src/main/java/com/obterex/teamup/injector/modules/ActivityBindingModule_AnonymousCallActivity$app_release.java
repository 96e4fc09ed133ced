/*
 * A Dagger module that registers AnonymousCallActivitySubcomponent, scoped with ActivityScope and
 * built from AnonymousCallModule. Its Builder is bound as an AndroidInjector.Factory<?>.
 */
package com.obterex.teamup.injector.modules;

import com.obterex.teamup.injector.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        ActivityBindingModule_AnonymousCallActivity$app_release.AnonymousCallActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_AnonymousCallActivity$app_release {
  // Together with abstract, the private constructor prevents any instantiation; Dagger only reads
  // this class's annotations and abstract methods.
  private ActivityBindingModule_AnonymousCallActivity$app_release() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnonymousCallActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = AnonymousCallModule.class
  )
  public interface AnonymousCallActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
