/*
 * A Dagger module that registers BillsListActivitySubcomponent and binds its Builder as an
 * AndroidInjector.Factory<?>. The subcomponent's bindings come from PaymentBillsListModule, whose
 * name does not follow the subcomponent's.
 */
package com.obterex.teamup.injector.modules;

import com.obterex.teamup.injector.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        ActivityBindingModule_BillsListActivity$app_release.BillsListActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_BillsListActivity$app_release {
  private ActivityBindingModule_BillsListActivity$app_release() {}

  // This type-checks because AndroidInjector.Builder, which the nested Builder extends, implements
  // AndroidInjector.Factory.
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BillsListActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = PaymentBillsListModule.class
  )
  public interface BillsListActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
