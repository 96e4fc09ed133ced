/*
 * Decides whether a server-supplied recommend popup should be shown, records what was shown in
 * shared preferences, and maps popups to RecommendationUser. shouldShowRecommendPopup reads the
 * four keys that markRecommendPopupShown writes, so callers must mark a popup after showing it for
 * suppression to work. A null, blank, "DAILY_LOGIN" or unrecognised frequency always shows. "ONCE"
 * is suppressed only when the stored record is from today and matches the popup's target, type and
 * frequency.
 */
package com.obterex.teamup.module.home.recommendation

import com.obterex.teamup.module.home.bean.RecommendPopup
import com.obterex.teamup.module.home.recommendation.bean.RecommendationUser
import com.obterex.teamup.utils.SharePreferenceUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 推荐数据仓库 - 单例模式
 */
object RecommendationRepository {
    
    /**
     * Produces a local calendar-day string. Same-day checks compare these strings exactly.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    
    /**
     * 判断是否应该显示 recommendPopup
     * @param popup 推荐弹窗数据
     * @return true 表示应该显示，false 表示不应该显示
     */
    fun shouldShowRecommendPopup(popup: RecommendPopup): Boolean {
        // A null or blank frequency is treated as "DAILY_LOGIN", which always shows.
        val frequency = popup.frequency.takeIf { !it.isNullOrBlank() } ?: "DAILY_LOGIN"
        
        // 每次登陆都显示
        if (frequency == "DAILY_LOGIN") {
            return true
        }
        
        // 只展示一次：检查是否已经展示过相同的 recommendPopup
        if (frequency == "ONCE") {
            val today = dateFormat.format(Date())
            val lastShownDate = SharePreferenceUtil.getStringData("recommend_popup_last_shown_date", "")
            // A record from any earlier day, or no record at all (an empty string), lets a "ONCE"
            // popup show again.
            if (lastShownDate != today) {
                return true
            }
            val lastShownTargetUid = SharePreferenceUtil.getStringData("recommend_popup_last_target_uid", "")
            val lastShownType = SharePreferenceUtil.getIntData("recommend_popup_last_type", -1)
            val lastShownFrequency = SharePreferenceUtil.getStringData("recommend_popup_frequency", "")
            
            // 检查当天是否已经展示过相同的 recommendPopup
            // 判断条件：日期、targetUid、type、frequency 都相同
            val isSameTarget = (popup.targetUid ?: "") == lastShownTargetUid
            // A null targetUid compares as "", which is how it is saved. The type defaults to -1
            // when nothing has been stored.
            val isSameType = popup.type == lastShownType
            val isSameFrequency = (popup.frequency ?: "") == lastShownFrequency
            
            // 如果所有条件都相同，说明已经展示过，不再显示
            return !(isSameTarget && isSameType && isSameFrequency)
        }
        
        // 其他未知频率，默认显示
        return true
    }
    
    /**
     * 标记 recommendPopup 已展示
     * @param popup 推荐弹窗数据
     */
    fun markRecommendPopupShown(popup: RecommendPopup) {
        // The single record is overwritten on every call, so only the latest shown popup can
        // suppress a "ONCE" popup.
        val today = dateFormat.format(Date())
        SharePreferenceUtil.saveStringData(
            "recommend_popup_last_shown_date",
            today
        )
        
        // A null frequency is stored as "DAILY_LOGIN", but a blank one is stored as it is.
        val frequency = popup.frequency ?: "DAILY_LOGIN"
        SharePreferenceUtil.saveStringData(
            "recommend_popup_frequency",
            frequency
        )
        SharePreferenceUtil.saveStringData(
            "recommend_popup_last_target_uid",
            popup.targetUid ?: ""
        )
        SharePreferenceUtil.saveIntData(
            "recommend_popup_last_type",
            popup.type
        )
    }
    
    /**
     * 从 RecommendPopup 转换为 RecommendationUser
     * @param popup 推荐弹窗数据
     * @return RecommendationUser
     */
    fun fromRecommendPopup(popup: RecommendPopup): RecommendationUser {
        // Null strings become "". A null or blank label becomes null, which makes the dialog show
        // its default tag text.
        return RecommendationUser(
            avatarUrl = popup.imageUrl ?: "",
            nickname = popup.name ?: "",
            newbieKingTagText = popup.label?.takeIf { !it.isNullOrBlank() },
            userType = popup.type,
            targetUid = popup.targetUid ?: ""
        )
    }
}
