package com.obterex.teamup.module.voice

/** Styles of the float window (FloatWindowManager.setStyle). */
object FloatWindowStyle {
    const val DEFAULT = 0
}
