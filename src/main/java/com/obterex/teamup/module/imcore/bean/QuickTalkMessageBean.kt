/*
 * Response wrapper carrying a nullable list of quick reply sentences.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class QuickTalkMessageBean(
    val data: List<QuickTalk>?
):BaseStatusBean()
