/*
 * Drives the app's single floating mini player for voice rooms and sends room actions to the
 * server. Both create methods set up the FloatWindowManager singleton only when no window is
 * showing. They then show the window and install click handlers that capture the method's
 * arguments. Closing leaves the matching room and hides the window, and tapping the body returns
 * to the game or the voice room. voiceRoomAction posts a room action request and only logs
 * failures.
 */
package com.obterex.teamup.module.voice

import android.util.Log
import android.view.View

import com.obterex.teamup.library.floatwindow.MusicStatus
import com.obterex.teamup.module.game.RoomVoiceGameManager
import com.obterex.teamup.module.game.VoiceGameActivity

import com.obterex.teamup.module.voice.ApiCall
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.module.voice.FloatWindowStyle
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.module.voice.FloatWindowClickListener
import com.obterex.teamup.library.floatwindow.FloatWindowManager
import com.obterex.teamup.utils.NavigationUtil

object FloatWindowVoiceManager {


    /**
     * 创建迷你点唱机到游戏弹框
     */
    fun createMiniJukeBoxToGameWindown(createBy: String, cover: String?, title: String?, roomId: String, gameId: Long) {
        // When a window is already showing, this call does nothing: the current window keeps its
        // music status and listener, and the new arguments are dropped.
        if (!FloatWindowManager.getInstance().isShowing) {
            FloatWindowManager.getInstance().setStyle(FloatWindowStyle.DEFAULT)
            FloatWindowManager.getInstance().setMusicStatus(
                MusicStatus().apply {
                    this.cover = cover
                    this.title = title
                    this.playerStatus = 2
                })
            FloatWindowManager.getInstance().show()

            // The listener is set after show(); onItemClick later reopens the game with the
            // createBy, roomId, title, gameId and cover captured here.
            FloatWindowManager.getInstance().setOnItemClickListener(object : FloatWindowClickListener {
                override fun onExpand(v: View?) {

                }

                override fun onCloseClick(v: View?) {
                    //关闭游戏退出语音挂机房
                    RoomVoiceGameManager.leaveRoom()
                    FloatWindowManager.getInstance().hide(FloatWindowStyle.DEFAULT)
                }

                override fun onItemClick(v: View?) {
                    VoiceGameActivity.startVoiceGame(createBy, roomId, title, gameId, cover)

                }
            })
        }
    }

    /**
     * 创建迷你点唱机到普通挂机房
     */
    fun createMiniJukeBoxToWindown(cover: String?, title: String?, gameId: Int) {
        if (!FloatWindowManager.getInstance().isShowing) {
            FloatWindowManager.getInstance().setStyle(FloatWindowStyle.DEFAULT)
            FloatWindowManager.getInstance().setMusicStatus(
                MusicStatus().apply {
                    this.cover = cover
                    this.title = title
                    this.playerStatus = 2
                })
            FloatWindowManager.getInstance().show()

            FloatWindowManager.getInstance().setOnItemClickListener(object : FloatWindowClickListener {
                override fun onExpand(v: View?) {

                }

                override fun onCloseClick(v: View?) {
                    RoomVoiceManager.leaveRoom()
                    FloatWindowManager.getInstance().hide(FloatWindowStyle.DEFAULT)
                }

                override fun onItemClick(v: View?) {
                    // roomInfoBean is read at click time; if it is null by then, the tap does
                    // nothing.
                    RoomVoiceManager.roomInfoBean?.also {
                        NavigationUtil.jumpToVoiceRoom(it)
                    }
                }
            })
        }
    }

    /**
     * Sends roomUid and action with playerQueue fixed to false; both failure callbacks log the
     * action and error code under the same tag.
     */
    fun voiceRoomAction(roomId: String, action: String) {

        val hashMap = HashMap<String, Any>()
        hashMap.put("roomUid", roomId)
        hashMap.put("action", action)
        hashMap.put("playerQueue", false)
        val body = BaseRequest.makeRequestBody(hashMap)

        val call: ApiCall = ManagerFunctionApi.mRoomApi.voiceRoomAction(body)
        BaseRequest.request(call, {
            "success:${it.code}"
        }, {
            Log.e("FloatWindowVoiceManager", "voiceRoomAction $action error:${it.code}")
        }, {
            Log.e("FloatWindowVoiceManager", "voiceRoomAction $action error:${it.code}")
        })
    }
}
