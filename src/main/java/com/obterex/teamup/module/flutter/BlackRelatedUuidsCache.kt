/*
 * Keeps a list of uuid strings in shared preferences as one JSON array string. refreshFromNetwork
 * fetches the list and replaces the stored array, getCached reads it back, and clear removes it.
 * Reads never touch the network, so callers see whatever the last successful refresh wrote.
 */
package com.obterex.teamup.module.flutter

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.usercenter.bean.BlackRelatedUuidsEntity
import com.obterex.teamup.network.base.BaseErrorBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.SharePreferenceUtil
import org.json.JSONArray

/**
 * 本地缓存「拉黑/对方拉黑」相关 uuid。
 */
object BlackRelatedUuidsCache {

    private const val SP_KEY = "fp_black_related_uuids_json_v1"
    private const val TAG = "BlackRelatedUuids"

    fun getCached(): List<String> {
        val raw = SharePreferenceUtil.getStringData(SP_KEY) ?: return emptyList()
        if (raw.isBlank()) return emptyList()
        return try {
            val array = JSONArray(raw)
            val result = mutableListOf<String>()
            for (i in 0 until array.length()) {
                // Entries are trimmed and blank ones dropped, so a stored ["a", " ", " b"] reads
                // back as [a, b].
                val s = array.optString(i).trim()
                if (s.isNotEmpty()) result.add(s)
            }
            result
        } catch (e: Exception) {
            // Stored text that cannot be parsed yields an empty list instead of an exception.
            emptyList()
        }
    }

    fun clear() {
        SharePreferenceUtil.deleteData(SP_KEY)
    }

    /**
     * 静默请求 blackRelatedUuids 并写入本地。
     * @param done 简易回调；true 表示业务码为成功
     */
    fun refreshFromNetwork(done: ((Boolean) -> Unit)?) {
        // Without a token, the cache is wiped and false is reported, and no request is sent.
        if (ConstantsGlobal.token.isBlank()) {
            clear()
            done?.invoke(false)
            return
        }
        BaseRequest.request(
            ManagerFunctionApi.mProfileApi.getBlackRelatedUuids(),
            { entity: BlackRelatedUuidsEntity ->
                val list = entity.data ?: emptyList()
                // A null data field is stored as an empty array. The failure callbacks leave the
                // previous cache untouched.
                persist(list)
                done?.invoke(true)
            },
            { _: BaseStatusBean ->
                done?.invoke(false)
            },
            { _: BaseErrorBean ->
                done?.invoke(false)
            },
        )
    }

    private fun persist(uuids: List<String>) {
        val array = JSONArray()
        uuids.forEach { array.put(it) }
        SharePreferenceUtil.saveStringData(SP_KEY, array.toString())
    }
}
