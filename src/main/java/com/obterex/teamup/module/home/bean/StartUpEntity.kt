/*
 * Adds a required, non-null StartUp payload to the BaseStatusBean base.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class StartUpEntity(val data: StartUp) : BaseStatusBean()
