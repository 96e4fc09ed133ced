/*
 * A Dagger module that registers AlbumPreviewActivitySubcomponent, whose bindings come from
 * AlbumPreviewModule. The module binds that subcomponent's Builder to AndroidInjector.Factory<?>.
 */
package com.obterex.teamup.injector.modules;

import com.obterex.teamup.injector.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        ActivityBindingModule_AlbumPreviewActivity$app_release.AlbumPreviewActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_AlbumPreviewActivity$app_release {
  private ActivityBindingModule_AlbumPreviewActivity$app_release() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlbumPreviewActivitySubcomponent.Builder builder);

  // Bindings marked ActivityScope inside this subcomponent are created once per subcomponent
  // instance and shared within it.
  @ActivityScope
  @Subcomponent(
      modules = AlbumPreviewModule.class
  )
  public interface AlbumPreviewActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
