/*
 * Reports two chat analytics events and keeps an in-memory list of client ids whose master reply
 * has already been logged; both reporting methods read that list. logMasterEvent reports once per
 * client id and then adds it. logClientEvent checks the list using the master id. clearData
 * empties the list.
 */
package com.obterex.teamup.module.imcore.helper

import com.obterex.teamup.library.analysis.AnalysisApi

object ChatEventHelper {

    private val mutableConversionList = mutableListOf<String>()

    val conversionList: List<String>
        get() = mutableConversionList

    private fun addToList(id: String?) {
        id ?: return
        mutableConversionList.add(id)
    }

    private fun inConversion(id: String?): Boolean {
        id ?: return false
        return mutableConversionList.contains(id)
    }

    fun clearData() {
        mutableConversionList.clear()
    }

    /**
     * 打赏方，发送信息
     */
    fun logClientEvent(masterId: String?, clientId: String?) {
        if (inConversion(masterId)) {
            return
        }
        AnalysisApi.reportFlurryEvent(
            "dialogue_sent_c",
            hashMapOf(
                "user_uuid_c" to (clientId ?: ""),
                "user_uuid_b" to (masterId ?: "")
            )
        )
    }

    /**
     * 被打赏方，回复信息
     */
    fun logMasterEvent(masterId: String?, clientId: String?) {
        if (inConversion(clientId)) return

        AnalysisApi.reportFlurryEvent(
            "talk_to_visitor",
            hashMapOf(
                "user_uuid_c" to (clientId ?: ""),
                "user_uuid_b" to (masterId ?: "")
            )
        )
        // Added only after reporting, so later replies to the same client return early and are not
        // reported again.
        addToList(clientId)
    }
}
