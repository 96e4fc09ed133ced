package com.obterex.teamup.module.im.voice

/** Which side of a one-to-one voice call this device is: the one who dials or the one called. */
enum class CallType {
    CALLER,
    CALLED
}
