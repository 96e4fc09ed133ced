/*
 * Status response whose data holds the charm value entries.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class CharmValueBean(val data: List<CharmValueItemBean>) : BaseStatusBean()
