package com.obterex.teamup.module.voice

import com.obterex.teamup.network.base.BaseStatusBean
import io.reactivex.Observable

/** A room endpoint's call that answers only a status. */
typealias ApiCall = Observable<BaseStatusBean>
