/*
 * Settings screen that links each row to router navigation, shows account-safety and version
 * state, and runs logout through SettingPresenter. initViews sets up the views and starts the
 * update check, whose result arrives in versionSuccess. On the first logout tap a dialog asks
 * whether to keep login info. The choice is stored in SettingHelper, and later taps reuse it
 * without asking. The presenter reports a successful logout through logoutSuccess, which picks the
 * keep-user or the clear-all logout routine.
 */
package com.obterex.teamup.module.setting

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.ActivitySettingLayoutBinding
import com.obterex.teamup.enumerate.Local
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.getLocal
import com.obterex.teamup.library.utils.isJpApp
import com.obterex.teamup.module.setting.helper.SettingHelper
import com.obterex.teamup.module.setting.helper.doLogoutAndClear
import com.obterex.teamup.module.setting.helper.logoutAndKeepUser
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SystemUtil
import com.obterex.teamup.utils.isLogin
import com.obterex.teamup.widget.CommonAlertDialog

/**
 * 设置首页
 */
@Route(path = "/user/center/setting")
class SettingActivity :
    BaseInjectActivity<SettingPresenter, ActivitySettingLayoutBinding>(), ISettingView {

    private fun initAccountSettingView() {
        // For the TW locale the whole account setting area is removed from the layout.
        if (getLocal() == Local.TW.value) {
            binding.accountSettingArea.visibility = View.GONE
        }
    }

    /**
     * 退出登录.是否保存用户信息.
     */
    private fun logout(oneKeyLogin: Boolean) {
        // The flag passes through the presenter unchanged and comes back in logoutSuccess, where
        // it chooses how local state is cleared.
        mPresenter?.logout(oneKeyLogin)
    }

    /**
     * 退出时，弹框是否保存登录信息
     */
    private fun showKeepUserAlert() {
        CommonAlertDialog.Builder(this)
            .title(getString(R.string.save_login_info))
            .content(getString(R.string.save_login_info_tip))
            .positiveText(getString(R.string.login_info_save))
            .onPositive { dialog, which ->
                SettingHelper.saveKeepUserInfoWhenLogout(true)
                // Each button both stores the choice and starts logout, so the next tap skips the
                // dialog and reuses this value.
                logout(oneKeyLogin = true)
            }
            .negativeText(getString(R.string.skip))
            .onNegative { dialog, which ->
                SettingHelper.saveKeepUserInfoWhenLogout(false)
                logout(oneKeyLogin = false)
            }
            .cancelable(true)
            .build()
            .show()
        // The dialog is marked as shown right after show(), not on a button press. Cancelling it
        // therefore also suppresses it next time, while no choice is saved.
        SettingHelper.saveHasShowLogoutAlert(true)
    }

    override fun initData() {
        FunEventBus.bindPhone().observe(this, Observer {
            // Only a successful bind status refreshes the hint, which stays visible while the
            // cached user still has no phone number.
            if (it.getStatus()) {
                binding.textSafeLevel.showOrHide(ConstantsGlobal.userInfo?.phoneNumber.isNullOrEmpty())
            }
        })
    }

    override fun initViews() {
        setStatusBar(R.color.white)
        binding.notification.setOnClickListener {
            NavigationUtil.routerNavigation("/user/center/notification/setting")
        }

        binding.payment.setOnClickListener {
        }

        binding.language.setOnClickListener {
        }

        binding.legal.setOnClickListener {
            NavigationUtil.routerNavigation("/user/center/setting/legal")
        }


        binding.versionName.text = RR.getString(R.string.version, SystemUtil.getVersionName())
        binding.aboutUs.setOnClickListener {
        }

        binding.logout.setOnClickListener {
            if (!SettingHelper.hasShowLogoutAlert) {
                showKeepUserAlert()
            } else {
                // 已经提示过，直接退出
                logout(SettingHelper.keepUserInfoWhenLogout)
            }
        }
        binding.layoutBlackList.setOnClickListener {
            NavigationUtil.routerNavigation("/user/black")
        }

        binding.account.setOnClickListener {
            NavigationUtil.routerNavigation("/bind/third/account")
        }

        binding.accountSelect.setOnClickListener {
            NavigationUtil.routerNavigation("/account/select")
        }

        binding.accountSetting.setOnClickListener {
            NavigationUtil.routerNavigation("/user/center/account/setting")
        }

        // The safety-level hint shows when the cached user has no email in the JP app, or no phone
        // number otherwise.
        binding.textSafeLevel.showOrHide(
            if (isJpApp()) {
                ConstantsGlobal.userInfo?.email.isNullOrEmpty()
            } else {
                ConstantsGlobal.userInfo?.phoneNumber.isNullOrEmpty()
            }
        )
        setTitleCommon(getString(R.string.settings)).setBackgroud(resources.getColor(R.color.white))

        if (isLogin()) {
            binding.logout.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout for logged-out
            // users.
            binding.logout.visibility = View.INVISIBLE
        }

        binding.textVersionCode.text = "版本号：v1.92.3-179-Build 2411"
        binding.textVersionCode.showOrHide(false)

        initAccountSettingView()
        // The result arrives later through versionSuccess.
        mPresenter?.checkUpdate()

        // The debug entry starts hidden, so its click listener cannot fire while it stays GONE.
        binding.debug.visibility = View.GONE
        binding.debug.setOnClickListener {
            NavigationUtil.routerNavigation("/user/center/setting/debug")
        }
    }

    override fun logoutSuccess(oneKeyLogin: Boolean) {
        if (oneKeyLogin) {
            // true takes the logout routine that keeps user info and false the one that clears it,
            // matching the dialog choice.
            logoutAndKeepUser()
        } else {
            doLogoutAndClear()
        }
    }

    override fun versionSuccess(update: Boolean) {
        // The red dot is shown only when the check returns false, and nothing in this class hides
        // it again.
        if (!update) {
            binding.vRedDot.visibility = View.VISIBLE
        }
    }

    override fun getLayoutBinding(): ActivitySettingLayoutBinding =
        ActivitySettingLayoutBinding.inflate(layoutInflater)
}
