/*
 * Keeps a local map of friend remarks, keyed by user id, stored as one JSON object string in
 * shared preferences under SP_KEY. refreshFromNetwork replaces the whole stored map with the
 * server's list. setRemarkOnServer checks the new remark and sends it, and only on success does it
 * call applyLocal, which reads, edits and rewrites the whole map. getCached parses the stored JSON
 * again on each call, and blank keys or values are dropped both when reading and when writing.
 */
package com.obterex.teamup.module.flutter

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.SharePreferenceUtil
import org.json.JSONObject

object FriendRemarkCache {

    private const val TAG = "FriendRemark"
    /**
     * Preference key under which the whole remark map is saved as a single JSON object string.
     */
    private const val SP_KEY = "fp_friend_remark_map_json_v1"

    data class NormalizeResult(
        val remark: String?,
        val error: String?
    )

    data class SetRemarkResult(
        val success: Boolean,
        val errorMessage: String? = null,
        val friendRemark: String? = null
    )

    private val CONTROL_CHAR_REGEX = Regex("[\\x00-\\x1f\\x7f]")

    /**
     * A null error means the input is usable. A null remark with no error (null, empty or
     * whitespace-only input) means the remark should be cleared, not rejected.
     */
    private fun normalizeForWrite(raw: String?): NormalizeResult {
        if (raw == null) return NormalizeResult(null, null)
        val t = raw.trim()
        if (t.isEmpty()) return NormalizeResult(null, null)
        if (CONTROL_CHAR_REGEX.containsMatchIn(t)) {
            return NormalizeResult(null, "用戶名稱不能包含換行或控制字符")
        }
        val bytes = t.toByteArray(Charsets.UTF_8)
        /**
         * The limit is in UTF-8 bytes, not characters. For example, 32 three-byte CJK characters
         * give 96 bytes and pass, but 33 give 99 and fail.
         */
        if (bytes.size > 96) {
            return NormalizeResult(null, "用戶名稱最長 96 字節（UTF-8）")
        }
        return NormalizeResult(t, null)
    }

    fun getCached(): Map<String, String> {
        // Returns an empty map when the key is missing, blank or holds text that does not parse as
        // a JSON object. Parse errors are swallowed rather than thrown.
        val raw = SharePreferenceUtil.getStringData(SP_KEY) ?: return emptyMap()
        if (raw.isBlank()) return emptyMap()
        return try {
            val o = JSONObject(raw)
            val out = mutableMapOf<String, String>()
            val keys = o.keys()
            while (keys.hasNext()) {
                val k = keys.next().trim()
                // Keys and values are trimmed. Any pair that becomes empty is skipped, so the
                // caller only sees non-empty remarks.
                val v = o.optString(k).trim()
                if (k.isNotEmpty() && v.isNotEmpty()) {
                    out[k] = v
                }
            }
            out
        } catch (e: Exception) {
            emptyMap()
        }
    }

    fun clear() {
        SharePreferenceUtil.deleteData(SP_KEY)
    }

    /**
     * Overwrites the stored value with exactly this map. Entries not passed in are lost, and blank
     * keys or values are not written.
     */
    private fun persist(remarks: Map<String, String>) {
        val o = JSONObject()
        for ((k, v) in remarks) {
            if (k.isNotBlank() && v.isNotBlank()) {
                o.put(k, v)
            }
        }
        SharePreferenceUtil.saveStringData(SP_KEY, o.toString())
    }

    fun refreshFromNetwork(done: ((Boolean) -> Unit)?) {
        // Without a login token, the cache is cleared and false is reported, and no request is
        // made.
        if (ConstantsGlobal.token.isBlank()) {
            clear()
            done?.invoke(false)
            return
        }
        val req = ManagerFunctionApi.mImApi.friendRemarkList
        BaseRequest.request(
            req,
            { bean ->
                val raw = bean.data ?: emptyMap()
                // Trims and filters the server map before persisting. This replaces the stored map
                // completely, so entries written earlier by applyLocal that the server no longer
                // lists are removed.
                val cleaned = raw.mapNotNull { (k, v) ->
                    val nk = k.trim()
                    val nv = v.trim()
                    if (nk.isEmpty() || nv.isEmpty()) null else nk to nv
                }.toMap()
                persist(cleaned)
                done?.invoke(true)
            },
            {
                // Both failure callbacks report false and leave the stored map unchanged.
                done?.invoke(false)
            },
            {
                done?.invoke(false)
            }
        )
    }

    /**
     * Edits the cache by reading, modifying and rewriting the whole map. A null or blank remark
     * deletes that user's entry instead of storing an empty string.
     */
    fun applyLocal(toUuid: String, remark: String?) {
        val uid = toUuid.trim()
        if (uid.isEmpty()) return
        val cur = getCached().toMutableMap()
        val r = remark?.trim().orEmpty()
        if (r.isEmpty()) {
            cur.remove(uid)
        } else {
            cur[uid] = r
        }
        persist(cur)
    }

    fun setRemarkOnServer(
        toUuid: String,
        friendRemarkRaw: String?,
        done: (SetRemarkResult) -> Unit
    ) {
        val uid = toUuid.trim()
        if (uid.isEmpty()) {
            done(SetRemarkResult(false, "無效的用戶"))
            return
        }
        if (ConstantsGlobal.token.isBlank()) {
            done(SetRemarkResult(false, "請先登錄"))
            return
        }
        // Validation happens before any request. A rejected remark is reported through done with
        // its error message, and nothing is sent.
        val normalized = normalizeForWrite(friendRemarkRaw)
        if (normalized.error != null) {
            done(SetRemarkResult(false, normalized.error))
            return
        }
        // A cleared remark (null after normalizing) is sent as an empty string.
        val body = BaseRequest.makeRequestBody(
            HashMap(
                hashMapOf(
                    "toUuid" to uid,
                    "friendRemark" to (normalized.remark ?: "")
                )
            )
        )
        val req = ManagerFunctionApi.mImApi.setFriendRemark(body)
        BaseRequest.request(
            req,
            {
                // The cache changes only after the server accepts the change. A null remark here
                // removes the local entry.
                applyLocal(uid, normalized.remark)
                done(SetRemarkResult(true, friendRemark = normalized.remark))
            },
            { bean ->
                done(SetRemarkResult(false, bean.msg.ifBlank { "用戶名稱保存失敗" }))
            },
            {
                // The second callback uses the server's msg when it is not blank. This last
                // callback always reports the fixed fallback message.
                done(SetRemarkResult(false, "用戶名稱保存失敗"))
            }
        )
    }
}
