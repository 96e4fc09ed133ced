/*
 * Carries a single evaluation as the commentator's name, text content and integer star rating.
 */
package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseBean

data class CommentMessageBean(
    /**
     *评价人
     */
    val commentatorName:String,
    /**
     *评价内容
     */
    val content:String,

    /**
     *评级
     */
    val starRating:Int
):BaseBean
