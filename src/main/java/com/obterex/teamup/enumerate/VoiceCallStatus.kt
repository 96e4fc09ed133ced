/*
 * Voice call states with codes 0 to 5: codes 0–2 are the caller's side and 3–5 the called side.
 */
package com.obterex.teamup.enumerate

enum class VoiceCallStatus(
    val code: Int,
    val desc: String,
) {
    CallerDialing(0, "主叫拨号"),
    CallerConnect(1, "被叫接听，建立连接"),
    CallerEnd(2, "通话结束，包括主动挂断，对方挂断和网络问题"),

    CalledWaiting(3, "被叫等待接听"),
    CalledAccept(4, "被叫接听"),
    /**
     * Shares its desc with CallerEnd, which covers hanging up by either side and network failure.
     */
    CalledEnd(5, "通话结束，包括主动挂断，对方挂断和网络问题"),
}
