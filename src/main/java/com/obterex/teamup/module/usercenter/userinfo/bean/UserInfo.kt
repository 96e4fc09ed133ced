/*
 * Holds a user's profile as a data class: mostly nullable fields, some with defaults, and several
 * mutable fields such as tokens, avatar and location that callers can update in place. The helper
 * methods derive yes/no states by comparing string fields with fixed literals or enum values, and
 * supply a resource string when the location name is absent. None of them change state, so they
 * can be called in any order.
 */
package com.obterex.teamup.module.usercenter.userinfo.bean

import com.obterex.teamup.R
import com.obterex.teamup.enumerate.UserBanType
import com.obterex.teamup.enumerate.UserType
import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.network.base.BaseBean
import com.obterex.teamup.utils.RR

/**
 * Equality, hashCode and copy use every constructor property, so changing a var field changes how
 * an instance compares.
 */
data class UserInfo(
    val age: Int?,
    var avatarUrl: String?,
    val avatarStatus: String?,
    val birthday: String?,
    val career: String?,
    val description: String?,
    val education: String?,
    val id: Long?,
    var locationName: String?,
    var userLevel: Int?,
    val locationTimeZone: String?,
    val nickname: String?,
    val username: String?,
    val phoneNumber: String?,
    var photoAlbumVoList: MutableList<AlbumInfo>?,
    val sex: String?,
    var accessToken: String?,
    var refreshToken: String?,
    val userKind: String?,
    val uuid: String?,
    var email: String?,
    var emailStatus: String?,
    val follower: Int,
    val following: Int?,
    var voiceUrl: String?,
    var voiceSecond: Int?,
    var userDeleteStatus: String,
    var userOnlineStatus: String?,
    //是否是新注册用户
    val isNewRegistration: Boolean,
    /**
     * Line 推送消息开关
     */
    val lineNotifyOpen: Boolean?,
    /**
     * 用户是否绑定过 line
     */
    val boundLine: Boolean?,
    /* 玩家的技能列表 */
    val playerSkillVoList: List<Player>,
    /* 用户的标签信息 */
    val commentTagVoList: List<CommentTag>,
    val hasRedBag: Boolean = true,
    /*客人礼物排行榜 */
    val giftRankOrderOther: Int? = null,
    /*打手自己礼物排行榜 */
    val giftRankOrderMy: Int? = null,

    var longitude: String? = null,
    var latitude: String? = null,
    var locationId: String? = null,
    val warningWindow: Boolean = false,
    val warningShow: Boolean = false,
    val status: String = "",
    val findBoss: Boolean = false,
    var avatarFrame: String?,
    var recentVisitedUser: Int?,
    var wantOrder: Boolean?,
    var faceSuccess: Boolean?,
    var createTime: Long?,

    ) : BaseBean {

    /**
     * 是否正在申请注销
     */
    fun isDeleteApply(): Boolean {
        return "DeleteReady" == userDeleteStatus
    }

    fun isOnlineStatus(): Boolean {
        // A null status never equals the literal, so an unknown status reads as offline.
        return "Online" == userOnlineStatus
    }

    fun isPlayer(): Boolean {
        return userKind == UserType.Player.value
    }

    /*是否被冻结*/
    fun isUserBan(): Boolean {
        // Any value other than the Active enum value counts as banned, not just specific ban
        // values.
        return status != UserBanType.Active.value
    }

    /*位置,取不到显示火星*/
    fun getLocationNameWithDefault(): String {
        return if (locationName.isNullOrEmpty()) {
            RR.getString(R.string.mars)
        } else {
            // The not-null assertion is needed because a mutable property cannot be smart-cast;
            // this branch runs only after the null-or-empty check.
            locationName!!
        }
    }
}
