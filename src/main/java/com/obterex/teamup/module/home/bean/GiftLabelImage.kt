/*
 * Pairs two image strings with Double rates, and converts to and from JSON through GsonUtil in
 * both directions.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseBean
import com.obterex.teamup.utils.GsonUtil

data class GiftLabelImage(
    val guardImage: String,
    val guardRate: Double,
    val jiImage: String,
    val jiRate: Double
) : BaseBean {
    /**
     * Overriding toString means logging or string templates print the JSON form instead of the
     * data class default.
     */
    override fun toString(): String {
        return GsonUtil.bean2json(this)
    }

    companion object {
        /**
         * Any Exception during parsing is swallowed, so every caller must handle a null result.
         */
        fun toBean(json: String): GiftLabelImage? {
            var bean: GiftLabelImage? = null
            try {
                bean = GsonUtil.json2bean(json, GiftLabelImage::class.java)
            } catch (ex: Exception) {
                // unparsable JSON yields null
            }
            return bean
        }
    }
}
