package com.obterex.teamup.module.voice

/** Frees what a room screen keeps after the room is left: the queued gift and mount animations. */
class RoomResourceManager private constructor() {
    fun release() {
        SendGiftManager.onDestroy()
        MountManager.onDestroy()
    }

    companion object {
        private val instance = RoomResourceManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
