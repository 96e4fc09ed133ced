/*
 * Status response whose data holds the banner list.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class BannerResBean(val data:List<BannerBean>) : BaseStatusBean()
