package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseStatusBean

/**
 * Block-check response; status fields are inherited from BaseStatusBean, data holds the result.
 */
data class BlackCheckBean(
    /**
     * 是否已经拉黑
     */
    val data:Boolean  //true:拉黑  false:没有 拉黑
):BaseStatusBean()
