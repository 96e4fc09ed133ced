/*
 * Carries one voice call record as a BaseBean data class.
 */
package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * Each property is a var defaulting to 0, an empty string or an empty list, so an instance can be
 * built without arguments and filled later.
 */
data class VoiceCallBean(
    var action: Int = 0,
    var call_id: String = "",
    var call_type: Int = 0,
    var code: Int = 0,
    var duration: Int = 0,
    var group_id: String = "",
    var invited_list: List<String> = ArrayList(),
    var room_id: Int = 0,
    var version: Int = 0,
    var messageType: String = ""
): BaseBean
