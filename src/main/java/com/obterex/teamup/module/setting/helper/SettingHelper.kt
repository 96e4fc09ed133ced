/*
 * Keeps a few per-user flags in one in-memory SettingCacheTarget, stored as JSON in shared
 * preferences under a key built from the current user's uuid. The object loads once on first use.
 * Getters read the cache, and each save method changes one field and then writes the whole object
 * back. Because the key depends on the logged-in user, call reLoadData after the user changes;
 * otherwise the cache keeps the previous user's values.
 */
package com.obterex.teamup.module.setting.helper

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.SharePreferenceUtil

object SettingHelper {

    private var cache: SettingCacheTarget? = null

    /**
     * When there is no user info, the template puts "null" in place of the uuid, so every
     * logged-out state shares the key user_setting_null.
     */
    private fun getUserSettingSPKey() = "user_setting_${ConstantsGlobal.userInfo?.uuid}"

    class SettingCacheTarget {
        var hasShowLogoutAlert = false
        var hasShowCongratulationAlert = false
        var keepUserInfoWhenLogout = false
    }

    val hasShowLogoutAlert: Boolean
        get() = cache?.hasShowLogoutAlert ?: false

    val hasShowCongratulationAlert: Boolean
        get() = cache?.hasShowCongratulationAlert ?: false

    val keepUserInfoWhenLogout: Boolean
        get() = cache?.keepUserInfoWhenLogout ?: false

    private fun loadData() {
        cache = GsonUtil.json2bean(
            SharePreferenceUtil.getStringData(getUserSettingSPKey()),
            SettingCacheTarget::class.java
        )
        // Uses all-false defaults when nothing is stored or the JSON parses to null, so cache is
        // non-null after loading.
        if (cache == null) {
            cache = SettingCacheTarget()
        }
    }

    fun reLoadData() {
        loadData()
    }

    private fun saveData() {
        cache?.let {
            SharePreferenceUtil.saveStringData(
                getUserSettingSPKey(),
                GsonUtil.bean2json(it)
            )
        }
    }

    init {
        loadData()
    }

    fun saveHasShowLogoutAlert(hasShowLogoutAlert: Boolean) {
        cache?.hasShowLogoutAlert = hasShowLogoutAlert
        saveData()
    }

    fun saveHasShowCongratulationAlert(hasShowCongratulationAlert: Boolean) {
        cache?.hasShowCongratulationAlert = hasShowCongratulationAlert
        saveData()
    }

    fun saveKeepUserInfoWhenLogout(keepUserInfoWhenLogout: Boolean) {
        cache?.keepUserInfoWhenLogout = keepUserInfoWhenLogout
        saveData()
    }
}
