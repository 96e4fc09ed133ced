/*
 * Immutable wrapper holding exactly one non-null VoiceRoomBean in its data field.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class CreateRoomBean(val data: VoiceRoomBean) : BaseBean
