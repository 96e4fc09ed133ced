/*
 * Response model that carries a single CityBean as its data.
 */
package com.obterex.teamup.module.usercenter.lbs.model

import com.obterex.teamup.network.base.BaseStatusBean

class CityEntity(val data: CityBean) : BaseStatusBean()
