/*
 * Runs a settings screen with one switch for LINE Notify. On start the presenter fetches the
 * status. Clicking the switch turns it off, turns it on directly if LINE is already bound, or
 * otherwise opens the authorization page in a web view. The code that page returns is passed to
 * the presenter for token exchange. Every presenter callback ends by setting both the notifyOpen
 * field and the switch, so the two stay in step.
 */
package com.obterex.teamup.module.line

import android.app.Activity
import android.content.Intent
import android.text.Html
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsIntent
import com.obterex.teamup.databinding.ActivityBindLineNotifyLayoutBinding
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.updateUserInfo

@Route(path = "/bind/line/notify")
class LineNotifyActivity : BaseInjectActivity<ILineNotifyPresenter, ActivityBindLineNotifyLayoutBinding>(),
    ILineNotifyView {

    /**
     * Holds the last known state; the click handler decides by this rather than by the switch,
     * which has already toggled by the time the handler runs.
     */
    private var notifyOpen: Boolean = ConstantsGlobal.userInfo?.lineNotifyOpen ?: false

    /**
     * Also used to undo a click's visual toggle when authorization is cancelled.
     */
    private fun changeNotifyStatus(status: Boolean) {
        notifyOpen = status
        binding.messageSwitch.isChecked = notifyOpen
    }

    /**
     * The presenter passes status == 1 on success and the opposite on failure, so ok is the
     * resulting state; user info is refreshed on every outcome.
     */
    override fun closeNotify(ok: Boolean) {
        notifyOpen = ok
        binding.messageSwitch.isChecked = notifyOpen
        updateUserInfo()
    }

    override fun initData() {
        mPresenter?.getNotifyOpenStatus()
        binding.messageSwitch.setOnClickListener {
            if (notifyOpen) {
                mPresenter?.switchNotify(0)
            } else {
                // A null user or a null boundLine counts as not bound and goes through
                // authorization.
                if (ConstantsGlobal.userInfo?.boundLine == true) {
                    mPresenter?.switchNotify(1)
                } else {
                    // Not bound yet: open the LINE Notify authorization page in the web view
                    val params = HashMap<String, Any>()
                    // redirect_uri must match the redirectUri the presenter sends with the code;
                    // both choose the host from ApiHostHelper.isOnline.
                    params["url"] =
                        "https://notify-bot.line.me/oauth/authorize?response_type=code&client_id=YOUR_LINE_CLIENT_ID&scope=notify&state=NO_STATE&redirect_uri=" + if (ApiHostHelper.isOnline) {
                            "https://app.example/user/bind/line"
                        } else {
                            "https://dev.app.example/user/bind/line"
                        }
                    params["title_need"] = false
                    // The request code must match the check in onActivityResult.
                    NavigationUtil.routerNavigationWithResult(this, "/web/view", ConstantsIntent.line_notify_auth_result, params)
                }
            }
        }
    }

    override fun initViews() {
        setTitleCommon(resources.getString(R.string.line_notify_setting))
        binding.desc.text = Html.fromHtml(resources.getString(R.string.what_the_html))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, whatever the request code, restores the switch to notifyOpen.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ConstantsIntent.line_notify_auth_result) {
                val code = data?.getStringExtra("code")
                if (!code.isNullOrEmpty()) {
                    val uuid = ConstantsGlobal.userInfo?.uuid ?: ""
                    mPresenter?.token(uuid, code)
                }
            }
        } else {
            changeNotifyStatus(notifyOpen)
        }
    }

    override fun onResume() {
        super.onResume()
        // When returning from the web view, this runs after onActivityResult, so the switch shows
        // the cached user info until the token result arrives.
        changeNotifyStatus(ConstantsGlobal.userInfo?.lineNotifyOpen ?: false)
    }

    /**
     * Unlike closeNotify, this refreshes user info only on success.
     */
    override fun openNotify(ok: Boolean) {
        notifyOpen = ok
        binding.messageSwitch.isChecked = notifyOpen
        if (ok) {
            updateUserInfo()
        }
    }

    override fun showNotifyOpenStatus(status: Boolean) {
        changeNotifyStatus(status)
    }

    override fun getLayoutBinding(): ActivityBindLineNotifyLayoutBinding {
        return ActivityBindLineNotifyLayoutBinding.inflate(layoutInflater)
    }
}
