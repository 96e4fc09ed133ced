/*
 * A BaseStatusBean response whose data is a single VoiceRoomBean.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import com.obterex.teamup.network.base.BaseStatusBean

class RoomInfoBean(val data: VoiceRoomBean):BaseStatusBean() {
}
