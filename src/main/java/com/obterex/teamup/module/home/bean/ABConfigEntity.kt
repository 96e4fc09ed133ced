/*
 * Wraps a response whose data is a free-form map from string keys to untyped values.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class ABConfigEntity(
    val data: HashMap<String, Any>
) : BaseStatusBean()
