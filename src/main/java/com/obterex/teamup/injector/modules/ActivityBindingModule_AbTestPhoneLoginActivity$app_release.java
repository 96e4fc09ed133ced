/*
 * A Dagger module that registers the activity-scoped ABTestPhoneLoginActivitySubcomponent, built
 * from ABTestPhoneLoginModule. Its Builder is bound as the module's AndroidInjector.Factory<?>.
 */
package com.obterex.teamup.injector.modules;

import com.obterex.teamup.injector.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        ActivityBindingModule_AbTestPhoneLoginActivity$app_release.ABTestPhoneLoginActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_AbTestPhoneLoginActivity$app_release {
  private ActivityBindingModule_AbTestPhoneLoginActivity$app_release() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ABTestPhoneLoginActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = ABTestPhoneLoginModule.class
  )
  public interface ABTestPhoneLoginActivitySubcomponent extends AndroidInjector {
    /**
     * The raw AndroidInjector type leaves inject taking a plain Object, not one specific activity
     * type.
     */
    @Override
    void inject(Object instance);

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
