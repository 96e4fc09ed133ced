/*
 * Maps any Throwable to a GameListBean with an empty list and discards the error; the private
 * constructor leaves instance as the one shared object.
 */
package com.obterex.teamup.module.home.presenter

import com.obterex.teamup.module.home.bean.GameListBean
import io.reactivex.functions.Function

class EmptyGameListFallback private constructor() : Function<Throwable, GameListBean> {

  override fun apply(it: Throwable): GameListBean {
    return GameListBean(emptyList())
  }

  companion object {

    val instance: EmptyGameListFallback = EmptyGameListFallback()
  }
}
