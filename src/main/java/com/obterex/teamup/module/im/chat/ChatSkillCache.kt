package com.obterex.teamup.module.im.chat

import com.obterex.teamup.utils.SharePreferenceUtil

/** The skill last ordered from in each chat, kept per peer id so the chat reopens on it. */
object ChatSkillCache {
    private const val KEY_PREFIX = "chat_skill_id_"

    fun getSkillId(chatId: String?): String? =
        SharePreferenceUtil.getStringData(KEY_PREFIX + chatId).takeIf { it.isNotEmpty() }

    fun saveSkillId(chatId: String?, skillId: String) {
        SharePreferenceUtil.saveStringData(KEY_PREFIX + chatId, skillId)
    }
}
