/*
 * Response model that carries a list of CityBean as its data.
 */
package com.obterex.teamup.module.usercenter.lbs.model

import com.obterex.teamup.network.base.BaseStatusBean

class CityListEntity(val data: List<CityBean>) : BaseStatusBean()
