/*
 * A preset quick-chat sentence whose content may hold "{}" placeholders, filled in order from
 * paramList.
 */
package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseBean

data class QuickTalk(
    var content: String,
    val id: Int,
    val sentenceId: String,
    val category: String,
    val paramList:List<String>?
) : BaseBean {
    fun getShowText(): String {
        if(paramList == null ||paramList.isEmpty()){
            return content
        }
        val size = paramList.size
        for (i in 0 until size) {
            // Overwrites content, so "{} vs {}" with [A, B] becomes "A vs B", and later calls find
            // no placeholders left.
            content = content.replaceFirst("{}",paramList[i],false)
        }
        return content
    }
}
