/*
 * A BaseStatusBean response whose data is a nullable list of QuickTalk entries.
 */
package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class QuickTalkMessageBean(
    val data: List<QuickTalk>?
) : BaseStatusBean()
