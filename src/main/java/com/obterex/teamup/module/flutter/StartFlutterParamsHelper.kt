/*
 * Builds JSON strings used as launch arguments for Flutter pages. Each string has a route, the
 * current language code and a params object with the signed-in user's uuid and token, read from
 * ConstantsGlobal at call time. The JSON is assembled by string templates rather than a JSON
 * builder. Text values pass through jsonString, while Gson output and numeric fields are inserted
 * as they are, so those must already be valid JSON.
 */
package com.obterex.teamup.module.flutter

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.LanguageUtils
import org.json.JSONObject

/**
 * JSONObject.quote escapes quotes, backslashes and control characters. Because toString() is
 * applied first, a null becomes the quoted text "null" and not a JSON null, and a number such as
 * level 5 becomes the string "5".
 */
private fun jsonString(value: Any?): String = JSONObject.quote(value.toString())

fun getCreateRoomParams(): String {
    val languageCode = LanguageUtils.getLanguageCode()
    val uuid = ConstantsGlobal.userInfo?.uuid
    val token = ConstantsGlobal.token
    return "{\"route\": \"app://createRoom\", \"language\": ${jsonString(languageCode)}, \"params\":{ \"uuid\": ${jsonString(uuid)}, \"token\": ${jsonString(token)}}}"
}


fun getFollowParamsAndPath(tabName: String): String {
    val languageCode = LanguageUtils.getLanguageCode()
    val uuid = ConstantsGlobal.userInfo?.uuid
    val token = ConstantsGlobal.token
    // Same shape as the create-room string, plus the caller's tabName as a quoted string.
    return "{\"route\": \"app://FollowPage\", \"language\": ${jsonString(languageCode)}, \"params\":{ \"uuid\": ${jsonString(uuid)}, \"token\": ${jsonString(token)}, \"tabName\": ${jsonString(tabName)}}}"
}


/**
 * 獲取房間管理參數
 */
fun getVoiceRoomManagerParams(roomId: String): String {
    // Adds the user's avatar, nickname, gender and level to the base fields. Each one is quoted,
    // so a missing profile gives "null" strings.
    val languageCode = LanguageUtils.getLanguageCode()
    val uuid = ConstantsGlobal.userInfo?.uuid
    val token = ConstantsGlobal.token
    val avatar = ConstantsGlobal.userInfo?.avatarUrl
    val nickName = ConstantsGlobal.userInfo?.nickname
    val gender = ConstantsGlobal.userInfo?.sex
    val level = ConstantsGlobal.userInfo?.userLevel
    return "{\"route\": \"app://roomManagePage\", \"language\": ${jsonString(languageCode)}, \"params\":{ \"uuid\": ${jsonString(uuid)}, \"token\": ${jsonString(token)}, \"avatar\": ${jsonString(avatar)}, \"nickName\": ${jsonString(nickName)}, \"gender\":${jsonString(gender)}, \"level\":${jsonString(level)}, \"roomId\":  ${jsonString(roomId)}}}"
}

/**
 * 進入房間參數
 */fun getVoiceRoomParams(bean: VoiceRoomBean): String {
    val languageCode = LanguageUtils.getLanguageCode()
    val uuid = ConstantsGlobal.userInfo?.uuid
    val token = ConstantsGlobal.token
    val avatar = ConstantsGlobal.userInfo?.avatarUrl
    val nickName = ConstantsGlobal.userInfo?.nickname
    val gender = ConstantsGlobal.userInfo?.sex
    val level = ConstantsGlobal.userInfo?.userLevel
    // The whole bean is serialized by Gson and embedded unquoted as the nested roomInfo object.
    val roomInfo = GsonUtil.bean2json(bean)
    return "{\"route\": \"app://voiceRoom\", \"language\": ${jsonString(languageCode)}, \"params\":{ \"uuid\": ${jsonString(uuid)}, \"token\": ${jsonString(token)}, \"avatar\": ${jsonString(avatar)}, \"nickName\": ${jsonString(nickName)}, \"gender\":${jsonString(gender)}, \"level\":${jsonString(level)}, \"roomInfo\": $roomInfo}}"
}

fun getVoiceRoomParamsAndPath(bean: VoiceRoomBean): String {
    val languageCode = LanguageUtils.getLanguageCode()
    val uuid = ConstantsGlobal.userInfo?.uuid
    val token = ConstantsGlobal.token
    val avatar = ConstantsGlobal.userInfo?.avatarUrl
    val nickName = ConstantsGlobal.userInfo?.nickname
    val gender = ConstantsGlobal.userInfo?.sex
    // channelId is written unquoted, so it appears as a JSON number.
    val channelId = bean.roomUid.toInt()
    val backImgUrl = bean.backImgUrl
    val role = bean.role
    val userNum = bean.userNum
    val coverUrl = bean.coverImgUrl
    val password = bean.password
    val cQueueNum = bean.cQueueNum
    val bQueueNum = bean.bQueueNum
   // Unlike getVoiceRoomParams, this spreads the room fields into params instead of nesting a
   // roomInfo object, and it has no level. channelName is the fixed text "test". userNum,
   // cQueueNum and bQueueNum go in unquoted, so their toString output must be valid JSON numbers.
   return "{\"route\": \"app://voiceRoom\", \"language\": ${jsonString(languageCode)}, \"params\":{ \"uuid\": ${jsonString(uuid)}, \"token\": ${jsonString(token)}, \"avatar\": ${jsonString(avatar)}, \"nickName\": ${jsonString(nickName)}, \"gender\":${jsonString(gender)}, \"channelId\": $channelId, \"channelName\":\"test\", \"backImgUrl\": ${jsonString(backImgUrl)},\"role\":${jsonString(role)}, \"userNum\": $userNum, \"coverUrl\": ${jsonString(coverUrl)}, \"password\":${jsonString(password)}, \"cQueueNum\":$cQueueNum, \"bQueueNum\":$bQueueNum}}"
}


/**
 *  獲取排行榜參數
 */
fun getVoiceRoomRankParams(roomId: String, user: TXUserInfo): String{
    val languageCode = LanguageUtils.getLanguageCode()
    val uuid = ConstantsGlobal.userInfo?.uuid
    val token = ConstantsGlobal.token
    val avatar = ConstantsGlobal.userInfo?.avatarUrl
    val nickName = ConstantsGlobal.userInfo?.nickname
    val gender = ConstantsGlobal.userInfo?.sex
    val level = ConstantsGlobal.userInfo?.userLevel
    // The passed user is embedded as raw Gson JSON under currentUser. Params then hold both the
    // signed-in user's fields from ConstantsGlobal and this separate user object.
    val json = GsonUtil.bean2json(user)
    return "{\"route\": \"app://rankingPage\", \"language\": ${jsonString(languageCode)}, \"params\":{ \"uuid\": ${jsonString(uuid)}, \"token\": ${jsonString(token)}, \"avatar\": ${jsonString(avatar)}, \"nickName\": ${jsonString(nickName)}, \"gender\":${jsonString(gender)}, \"level\":${jsonString(level)}, \"roomId\": ${jsonString(roomId)},\"currentUser\": $json}}"
}


/**
 * 語音控制臺測試參數
 */
fun getVoiceRoomTestParamsAndPath(): String{
    val languageCode = LanguageUtils.getLanguageCode()
    val uuid = ConstantsGlobal.userInfo?.uuid
    val token = ConstantsGlobal.token

    // Only the base fields are sent: route, language, uuid and token.
    return "{\"route\": \"app://voiceRoomTest\", \"language\": ${jsonString(languageCode)}, \"params\":{ \"uuid\": ${jsonString(uuid)}, \"token\": ${jsonString(token)}}}"
}
