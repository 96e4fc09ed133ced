package com.obterex.teamup.injector.modules

import com.obterex.teamup.module.product.list.PlayerListView
import com.obterex.teamup.module.product.list.ProductListActivity

import dagger.Binds
import dagger.Module

/** The skill column's player list (/product/list) is the view of its ProductListPresenter. */
@Module
abstract class ProductListModule {

  @Binds
  internal abstract fun bindView(activity: ProductListActivity): PlayerListView
}
