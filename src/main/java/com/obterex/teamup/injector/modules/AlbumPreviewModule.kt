/*
 * Binds EmptyPresenterImpl as IEmptyPresenter, once per subcomponent via ActivityScope. The
 * injected AlbumPreviewActivity instance serves as IBaseView.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.base.EmptyPresenterImpl
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.entrypost.album.AlbumPreviewActivity

import dagger.Binds
import dagger.Module

@Module
abstract class AlbumPreviewModule {

  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: EmptyPresenterImpl): IEmptyPresenter

  @Binds
  internal abstract fun bindView(activity: AlbumPreviewActivity): IBaseView
}
