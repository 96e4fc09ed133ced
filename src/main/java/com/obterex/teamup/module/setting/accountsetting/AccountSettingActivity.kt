/*
 * Shows the signed-in user's email and its verification badge, and routes to the email-change or
 * password-change screens. Both the badge and the email button's route depend on
 * ConstantsGlobal.userInfo?.emailStatus being exactly "Verified". The badge is set once when the
 * views are built, while the route is re-read on each click. The shown email comes from userInfo
 * at first, then is replaced by any UpdateEmailMessage posted on the default EventBus while this
 * activity is registered.
 */
package com.obterex.teamup.module.setting.accountsetting

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsEventBus
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.databinding.ActivityAccountSettingLayoutBinding
import com.obterex.teamup.utils.NavigationUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/user/center/account/setting")
class AccountSettingActivity : BaseInjectActivity<AccountSettingPresenter,ActivityAccountSettingLayoutBinding>() {


    override fun initViews() {
        // A null userInfo, or any status other than exactly "Verified", leaves the badge visible.
        if (ConstantsGlobal.userInfo?.emailStatus == "Verified") {
            binding.emailStatus.visibility = View.GONE
        } else {
            binding.emailStatus.visibility = View.VISIBLE
        }

        binding.changeEmail.setOnClickListener {
            // Read at click time rather than captured in initViews, so a status set on userInfo
            // after setup still picks the matching route.
            if (ConstantsGlobal.userInfo?.emailStatus == "Verified") {
                NavigationUtil.routerNavigation("/user/center/change/email")
            } else {
                NavigationUtil.routerNavigation("/common/email/verify", "change_email", true)
            }
        }

        binding.changePassword.setOnClickListener {
            NavigationUtil.routerNavigation("/user/center/change/password")
        }

        binding.email.text = ConstantsGlobal.userInfo?.email

        setTitleCommon(getString(R.string.account_settings))

        // Subscribe to email update events
        EventBus.getDefault().register(this)
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Counterpart of the EventBus.getDefault().register(this) call in initViews; both take this same instance.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(message: ConstantsEventBus.UpdateEmailMessage) {
        binding.email.text = message.email
    }


    override fun getLayoutBinding(): ActivityAccountSettingLayoutBinding {
        return ActivityAccountSettingLayoutBinding.inflate(layoutInflater)
    }
}
