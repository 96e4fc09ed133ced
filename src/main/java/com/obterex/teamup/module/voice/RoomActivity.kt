package com.obterex.teamup.module.voice

/**
 * Package-level constant visible to every file in this package.
 */
const val TAG = "RoomActivity"
