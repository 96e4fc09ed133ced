/*
 * Quick reply sentence; getShowText fills the "{}" placeholders in content, in order, from
 * paramList.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseBean

data class QuickTalk(
    var content: String,
    val id: Int,
    val sentenceId: String,
    val category: String,
    val paramList: List<String>?
) : BaseBean {

    fun getShowText(): String {
        val params = paramList
        if (params != null && params.size > 0) {
            val length = params.size
            for (i in 0 until length) {
                // Overwrites content, so "Hi {} {}" with [A, B] becomes "Hi A B"; surplus params
                // change nothing.
                content = content.replaceFirst("{}", params[i])
            }
        }
        return content
    }
}
