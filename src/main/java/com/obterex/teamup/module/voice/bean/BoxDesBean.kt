/*
 * Status response whose data holds the box entries.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class BoxDesBean(val data:List<BoxsBean>) : BaseStatusBean()
