/*
 * Holds the incoming voice call state for the whole process as a singleton: the current status and
 * the calling user. CallObserver writes both, and Java code reaches them through instance.
 */
package com.obterex.teamup.module.im.voice.config

import com.obterex.teamup.module.im.voice.model.UserModel

object VoiceCallStatusConfig {

    /** The same object, for Java callers. */
    @JvmField
    val instance: VoiceCallStatusConfig = this
    /**
     * 通话状态
     **/
    var status = VoiceCallStatus.Idle

    /**
     * 呼入用户
     */
    var currentUser: UserModel? = null

    enum class VoiceCallStatus(val code: Int, val desc: String) {
        Idle(0, "空闲状态"),
        Invited(1, "来电状态"),
        CallingCancel(2, "来电取消"),
        CallingTimeout(3, "来电超时"),
        Error(4, "错误")
    }
}
