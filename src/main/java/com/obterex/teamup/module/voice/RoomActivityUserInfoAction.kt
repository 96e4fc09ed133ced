/*
 * Carries out the action chosen on a user card, for user uid at seat position, through the
 * activity's presenter.
 */
package com.obterex.teamup.module.voice

import com.obterex.teamup.module.voice.dialog.GiftDialog
import kotlin.jvm.internal.Ref

class RoomActivityUserInfoAction constructor(val position: Int,val uniqueIndex: Ref.IntRef,val activity: RoomActivity,val uid:String?) : (Int,Boolean)->Unit{
    override fun invoke(action: Int, isMuted: Boolean) {
        // Code 1 toggles unique mic, 3 mutes with the opposite of isMuted, 4 kicks from the seat,
        // 5 forces leaving the room, 6 opens a gift dialog aimed at uid and 7 clears charm. Any
        // other code, including 2, does nothing.
        when (action) {
            1 -> {
                // When the card's seat already is the unique-mic seat, unique mic is cancelled.
                // Position 3 with element 3 cancels; with element -1 it sets.
                if (position == uniqueIndex.element)
                    activity.presenter.canelUniqueMic(uid ?: "")
                else
                    activity.presenter.uniqueMic(uid ?: "")
            }
            3 -> activity.presenter.muteUsers(
                uid ?: "",
                !isMuted
            )
            4 -> activity.presenter.kickSeat(uid ?: "")
            5 -> activity.presenter.forceLeaveRoom(
                uid ?: ""
            )
            6 -> GiftDialog(
                activity,
                activity.roomId ?: "",
                RoomVoiceManager.mTXSeatInfoList,
                uid
            ).show()
            7 -> activity.presenter.clearCharm(
                uid
            )
        }
    }

}
