/*
 * A Dagger module that declares CountryChooseActivitySubcomponent, whose activity-scoped bindings
 * come from CountryChooseModule. @Binds exposes the subcomponent's Builder as an
 * AndroidInjector.Factory<?>.
 */
package com.obterex.teamup.injector.modules;

import com.obterex.teamup.injector.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here adds it as a child of whichever component installs this module,
 * which is what lets its Builder be bound below.
 */
@Module(
    subcomponents = {
        ActivityBindingModule_CountryChooseActivity$app_release.CountryChooseActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_CountryChooseActivity$app_release {
  private ActivityBindingModule_CountryChooseActivity$app_release() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CountryChooseActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = CountryChooseModule.class
  )
  public interface CountryChooseActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
