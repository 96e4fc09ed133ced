package com.obterex.teamup.module.im.chat

import com.obterex.teamup.utils.SharePreferenceUtil

/**
 * Records who wrote to whom last in a chat, keyed by (player, user): a player's reply and a user's
 * message are stored with their time, so [hasPlayerReplied] tells whether the player answered the
 * user's last message.
 */
object ReplyRecorder {
    private fun key(kind: String, playerId: String?, userId: String?) = "reply_${kind}_${playerId}_$userId"

    fun recordPlayerReply(playerId: String?, userId: String?) {
        SharePreferenceUtil.saveStringData(key("player", playerId, userId), System.currentTimeMillis().toString())
    }

    fun recordUserMessage(playerId: String?, userId: String?) {
        SharePreferenceUtil.saveStringData(key("user", playerId, userId), System.currentTimeMillis().toString())
    }

    fun hasPlayerReplied(playerId: String?, userId: String?): Boolean {
        val reply = SharePreferenceUtil.getStringData(key("player", playerId, userId)).toLongOrNull() ?: return false
        val message = SharePreferenceUtil.getStringData(key("user", playerId, userId)).toLongOrNull() ?: return true
        return reply >= message
    }
}
