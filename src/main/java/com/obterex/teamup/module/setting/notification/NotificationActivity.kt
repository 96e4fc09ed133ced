/*
 * Shows and edits the user's notification settings. On start the presenter loads the stored
 * configuration, and showNotificationConfigure applies it to five switches and their cached
 * "Open"/"Close" strings. Only after that are switch changes sent back. Each toggle sends the
 * whole configuration, taking the other values from the cached strings, and
 * saveNotificationConfigureStatus writes the confirmed value back into the matching cache and
 * switch. Message changes also drive offline push, a global flag and a stored preference.
 */
package com.obterex.teamup.module.setting.notification

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.databinding.ActivityNotificationLayoutBinding
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.isJpApp
import com.obterex.teamup.module.imcore.ThirdPushTokenMgr
import com.obterex.teamup.module.imcore.bean.ImSwitchBean
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.NotificationsUtils
import com.obterex.teamup.utils.SharePreferenceUtil

@Route(path = "/user/center/notification/setting")
class NotificationActivity :
    BaseInjectActivity<INotificationPresenter, ActivityNotificationLayoutBinding>(),
    INotificationView {

    /**
     * Cached value for each switch. Every save request reuses these for the switches that were not
     * toggled, so the full configuration is sent each time.
     */
    private var imSwitchStatus: String = "Open"
    private var orderSwitchStatus: String = "Open"
    private var systemSwitchStatus: String = "Open"
    private var quickOrderSwitchStatus: String = "Open"
    private var anonymousSwitchStatus: String = "Open"

    // Switch callbacks are ignored until the loaded configuration has been applied
    private var firstLaunch = true

    /**
     * Enables or disables offline push through ThirdPushTokenMgr. It is called whenever the
     * message switch state is loaded or confirmed.
     */
    private fun setOfflineConfigure(isOpen: Boolean) {
        ThirdPushTokenMgr.getInstance().setOfflinePushEnabled(isOpen)
    }

    override fun initData() {
        mPresenter?.getNotificationConfigure()
    }

    override fun initViews() {
        // The warning tip appears only when system-level notifications are off for the app, and
        // only then does its button get a listener that opens the push settings.
        if (NotificationsUtils.isNotificationEnabled(this)) {
            binding.notificationTip.visibility = View.GONE
        } else {
            binding.notificationTip.visibility = View.VISIBLE
            binding.goSetting.setOnClickListener {
                NotificationsUtils.openPush(this)
            }
        }

        setTitleCommon(getString(R.string.notifications))
        // Each listener turns the new checked state into "Open" or "Close" for its own slot and
        // fills the other slots from the cached fields. The cache for this switch is updated
        // later, when the view callback reports the save.
        binding.messageSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!firstLaunch) {
                mPresenter?.saveNotificationConfigure(
                    if (isChecked) "Open" else "Close",
                    orderSwitchStatus,
                    systemSwitchStatus,
                    quickOrderSwitchStatus,
                    anonymousSwitchStatus,
                    SwitchType.Message
                )
            }
        }
        binding.pubgSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!firstLaunch) {
                mPresenter?.saveNotificationConfigure(
                    imSwitchStatus,
                    if (isChecked) "Open" else "Close",
                    systemSwitchStatus,
                    quickOrderSwitchStatus,
                    anonymousSwitchStatus,
                    SwitchType.Order
                )
            }
        }
        binding.systemReminderSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!firstLaunch) {
                mPresenter?.saveNotificationConfigure(
                    imSwitchStatus,
                    orderSwitchStatus,
                    if (isChecked) "Open" else "Close",
                    quickOrderSwitchStatus,
                    anonymousSwitchStatus,
                    SwitchType.System,
                )
            }
        }

        // The quick-order row needs a player account and isJpApp() being false, while its divider
        // line only checks for a player. A missing user counts as not a player.
        val visible = !isJpApp() && ConstantsGlobal.userInfo?.isPlayer() ?: false
        binding.layoutQuickOrder.showOrHide(visible)
        binding.lineQuickOrder.showOrHide(ConstantsGlobal.userInfo?.isPlayer() ?: false)

        binding.quickOrderSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!firstLaunch) {
                // This status is stored before the request because the save callback has no
                // quick-match parameter to write it back from.
                quickOrderSwitchStatus = if (isChecked) "Open" else "Close"
                mPresenter?.saveNotificationConfigure(
                    imSwitchStatus,
                    orderSwitchStatus,
                    systemSwitchStatus,
                    if (isChecked) "Open" else "Close",
                    anonymousSwitchStatus,
                    SwitchType.System,
                )
            }
        }

        binding.anonymousSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!firstLaunch) {
                mPresenter?.saveNotificationConfigure(imSwitchStatus, orderSwitchStatus, systemSwitchStatus, quickOrderSwitchStatus, if (isChecked) "Open" else "Close", SwitchType.Anonymous)
            }
        }

        binding.lineNotify.setOnClickListener {
            NavigationUtil.routerNavigation("/bind/line/notify")
        }

    }

    override fun getLayoutBinding(): ActivityNotificationLayoutBinding =
        ActivityNotificationLayoutBinding.inflate(layoutInflater)


    /**
     * Runs after a save. Only the branch for the given switchType updates its cache and checked
     * state, so the reminder parameters of the other switches are not used.
     */
    override fun saveNotificationConfigureStatus(
        bean: BaseStatusBean,
        switchType: SwitchType,
        imReminder: String,
        orderReminder: String,
        anonymousReminder: String,
        systemReminder: String
    ) {
        when (switchType) {
            SwitchType.Message -> {
                imSwitchStatus = imReminder
                val isEnable = "Open" == imReminder
                binding.messageSwitch.isChecked = isEnable
                ConstantsGlobal.messageSwitch = isEnable
                setOfflineConfigure(isEnable)
                // Persists the message choice as JSON under "im_switch", together with the current
                // user's uuid, which is null if no user info is loaded.
                SharePreferenceUtil.saveStringData(
                    "im_switch",
                    GsonUtil.bean2json(
                        ImSwitchBean(
                            ConstantsGlobal.userInfo?.uuid,
                            "Open" == imReminder
                        )
                    )
                )
            }
            SwitchType.Order -> {
                orderSwitchStatus = orderReminder
                binding.pubgSwitch.isChecked = "Open" == orderReminder
            }

            SwitchType.System -> {
                systemSwitchStatus = systemReminder
                binding.systemReminderSwitch.isChecked = "Open" == systemReminder
            }

            SwitchType.Anonymous -> {
                anonymousSwitchStatus = anonymousReminder
                binding.anonymousSwitch.isChecked = "Open" == anonymousReminder
            }
        }

    }

    override fun showNotificationConfigure(bean: NotificationConfigureBean) {
        val data = bean.data
        // The elvis operator binds tighter than ==, so this reads as (value ?: "Open") == "Open".
        // Missing data or a missing field counts as enabled, and any value other than "Open"
        // counts as disabled.
        val isEnable = data?.imNotificationReminder ?: "Open" == "Open"
        binding.messageSwitch.isChecked = isEnable
        ConstantsGlobal.messageSwitch = isEnable
        setOfflineConfigure(isEnable)
        imSwitchStatus = data?.imNotificationReminder ?: "Open"
        binding.pubgSwitch.isChecked = data?.orderReminder ?: "Open" == "Open"
        orderSwitchStatus = data?.orderReminder ?: "Open"
        binding.systemReminderSwitch.isChecked = data?.systemReminder ?: "Open" == "Open"
        systemSwitchStatus = data?.systemReminder ?: "Open"
        binding.quickOrderSwitch.isChecked = data?.quickMatchReminder ?: "Open" == "Open"
        quickOrderSwitchStatus = data?.quickMatchReminder ?: "Open"
        binding.anonymousSwitch.isChecked = data?.anonymousReminder ?: "Open" == "Open"
        anonymousSwitchStatus = data?.anonymousReminder ?: "Open"
        // Cleared last because assigning isChecked above fires the change listeners. While the
        // flag is still set they skip the save, so loading never writes back to the server.
        firstLaunch = false
    }

}
