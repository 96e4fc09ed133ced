/*
 * Picks the login window variant for the user. getLoginABTestViewType reports a stored or freshly
 * randomized group at once. A background thread then asks the server for the group using the
 * advertising ID, and may report again. That second report carries the server's answer, or an
 * empty string on failure. The first random choice is persisted, so later calls reuse it, and the
 * server's answer never overwrites it.
 */
package com.obterex.teamup.module.home.refactor.helper

import android.content.Context
import android.text.TextUtils
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.SharePreferenceUtil
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlin.random.Random

class LoginABTestHelper(val context: Context) {
    companion object {
        const val LOGIN_AB_TEST_KEY = "login_ab_test"
        const val TYPE_OLD = "OldWindow"
        const val TYPE_NEW = "NewWindow"
    }

    data class ABTestBean(val data: String) : BaseStatusBean()

    private var callback: ((type: String) -> Unit)? = null

    /**
     * Cached on this instance, so later runs skip the ID lookup unless it came back empty.
     */
    private var googleAdId: String = ""

    private var newLoginView: String = ""

    private val runnable = Runnable {
        try {
            if (googleAdId.isEmpty()) {
                // This blocking lookup must not run on the main thread, hence the separate Thread.
                // Any exception here skips the server request and the second callback.
                googleAdId = AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
            }
            requestLoginABTestApi(googleAdId)
        } catch (e: Exception) {
        }
    }

    private fun requestLoginABTestApi(googleAdId: String) {
        val loginABTest = ManagerFunctionApi.mLoginApi.getLoginABTest(googleAdId)
        BaseRequest.request(loginABTest, {
            newLoginView = it.data
            callback?.invoke(newLoginView)
        }, {
            // On failure the variant is cleared and callers receive an empty type.
            newLoginView = ""
            callback?.invoke("")
        })
    }

    fun getLoginABTestViewType(callback: (type: String) -> Unit) {
        // Only the latest callback receives the server result; a newer call replaces an older one.
        this.callback = callback
        val type = SharePreferenceUtil.getStringData(LOGIN_AB_TEST_KEY)
        if (TextUtils.isEmpty(type)) {
            newLoginView = if (Random.nextBoolean()) {
                TYPE_NEW
            } else {
                TYPE_OLD
            }
            SharePreferenceUtil.saveStringData(LOGIN_AB_TEST_KEY, newLoginView)
        } else {
            newLoginView = type
        }
        // This first report runs synchronously on the caller's thread, before any network work
        // starts.
        callback.invoke(newLoginView)
        Thread(runnable).start()
    }
}
