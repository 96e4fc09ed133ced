/*
 * Connects ProductFilterActivity and ProductFilterPresenter through their interfaces, so each side
 * can be injected by its interface type alone.
 */
package com.obterex.teamup.injector.modules

import com.obterex.teamup.injector.scope.ActivityScope
import com.obterex.teamup.module.product.filter.IProductFilterPresenter
import com.obterex.teamup.module.product.filter.IProductFilterView
import com.obterex.teamup.module.product.filter.ProductFilterActivity
import com.obterex.teamup.module.product.filter.ProductFilterPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class ProductFilterModule {

  /**
   * Scoped binding: one presenter per component, reused by every request.
   */
  @ActivityScope
  @Binds
  abstract fun provideMainPresenter(mainPresenter: ProductFilterPresenter): IProductFilterPresenter

  @Binds
  internal abstract fun bindView(activity: ProductFilterActivity): IProductFilterView
}
