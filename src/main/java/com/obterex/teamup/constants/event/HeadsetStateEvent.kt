package com.obterex.teamup.constants.event

/** A wired or bluetooth headset was plugged in (true) or out (false) during a call. */
class HeadsetStateEvent(val isConnected: Boolean)
