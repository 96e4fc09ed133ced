package com.obterex.teamup.module.entrypost

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.module.entrypost.model.EntryPostSkillModel
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.SharePreferenceUtil

/**
 * The unfinished post kept when the user leaves the post screen with "save"; one per account,
 * stored as JSON in the preferences.
 */
class EntryPostDraft {
    var text: String? = null
    var localImageList: List<LocalMedia>? = null
    var localVideoModel: LocalMedia? = null
    var talkModel: String? = null
    var skillModel: EntryPostSkillModel? = null

    fun save() {
        SharePreferenceUtil.saveStringData(key(), GsonUtil.bean2json(this))
    }

    companion object {
        private fun key() = "entry_post_draft_" + (ConstantsGlobal.userInfo?.uuid ?: "")

        /** The saved draft, or null when there is none or it can't be read. */
        fun readDraft(): EntryPostDraft? {
            val json = SharePreferenceUtil.getStringData(key())
            if (json.isNullOrEmpty()) return null
            return try {
                GsonUtil.json2bean(json, EntryPostDraft::class.java)
            } catch (e: Exception) {
                null
            }
        }

        fun clear() {
            SharePreferenceUtil.deleteData(key())
        }
    }
}
