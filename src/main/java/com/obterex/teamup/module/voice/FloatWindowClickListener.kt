package com.obterex.teamup.module.voice

import com.obterex.teamup.library.floatwindow.MusicOnItemClickListener

/** The voice room's name for the float window's click listener. */
typealias FloatWindowClickListener = MusicOnItemClickListener
