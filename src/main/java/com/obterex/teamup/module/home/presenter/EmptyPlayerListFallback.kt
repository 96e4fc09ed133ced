/*
 * Maps any Throwable to a PlayerListBean holding a new empty mutable list and discards the error;
 * the private constructor makes instance the only object.
 */
package com.obterex.teamup.module.home.presenter

import com.obterex.teamup.module.home.bean.PlayerListBean
import io.reactivex.functions.Function

class EmptyPlayerListFallback private constructor() :
    Function<Throwable, PlayerListBean> {

  override fun apply(it: Throwable): PlayerListBean {
    return PlayerListBean(mutableListOf())
  }

  companion object {

    val instance: EmptyPlayerListFallback = EmptyPlayerListFallback()
  }

}
