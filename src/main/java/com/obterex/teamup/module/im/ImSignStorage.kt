package com.obterex.teamup.module.im

import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.utils.saveImSign
import com.tencent.imsdk.TIMUserProfile

/**
 * The older screens' access to the IM sign and profiles: the sign is stored with the account,
 * profiles and the unread total come from [IMManager].
 */
object ImSignStorage {

    fun save(sign: String) = saveImSign(sign)

    fun getUserProfile(id: String, success: (TIMUserProfile) -> Unit) = IMManager.getUserProfile(id, success)

    fun fetchUserProfile(id: String, success: (TIMUserProfile) -> Unit) = IMManager.fetchUserProfile(id, success)

    fun unreadCount(): Int = IMManager.getUnreadCount()
}
