package com.obterex.teamup.constants.event

/** The conversation lists should reload: an IM command with its payload, a notice, or a category (1 = moments). */
class ConversationRefreshEvent(
    val command: String? = null,
    val userInfo: Map<String, Any?>? = null,
    val noticeCommand: String? = null,
    val noticeUserInfo: Map<String, Any?>? = null,
    val category: Int = 0
)
