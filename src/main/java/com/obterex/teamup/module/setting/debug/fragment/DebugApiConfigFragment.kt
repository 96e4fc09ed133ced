/*
 * A debug settings screen where a tester switches the API host, the H5 host, the IM environment,
 * the region and the payment channel, each stored as a preference. initViews calls initApiDebug,
 * which first fills the status labels through showCurrentHost and then wires the click listeners.
 * Host and region changes persist the choice and then call exit, which clears the stored login and
 * posts a logout event. Payment buttons only write the shared channel key, which paymentType reads
 * back for highlighting.
 */
package com.obterex.teamup.module.setting.debug.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.jpush.android.api.JPushInterface
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.databinding.FragmentDebugApiConfigBinding
import com.obterex.teamup.library.utils.getLocal
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.room.impl.TXRoomService
import com.obterex.teamup.module.setting.debug.ImEnvHelper
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.clearQuickLoginUserAndToken
import com.obterex.teamup.utils.clearUserInfo

class DebugApiConfigFragment : BaseFragment<FragmentDebugApiConfigBinding>() {

    val TAG : String = "DebugApi"

    /**
     * User info and the quick-login token are cleared before the logout event is posted, so
     * listeners see an already cleared session. The toast asks the user to kill the app by hand.
     */
    private fun exit() {
        clearUserInfo()
        clearQuickLoginUserAndToken()
        FunEventBus.loginStatusChange().post(LoginStatusEvent("logout"))
        ToastUtil.showToast("切换完成，请手动杀掉APP")
    }

    /**
     * Falls back to "google_payment" when the stored channel is null or empty, so with nothing
     * saved the Google option is highlighted.
     */
    private val paymentType: String
        get() = if (SharePreferenceUtil.getStringData("share_preference_payment_channel").isNullOrEmpty()) "google_payment" else SharePreferenceUtil.getStringData("share_preference_payment_channel")

    private fun initApiDebug() {
        showCurrentHost()
        // The online host pairs with IM env "online", while dev and test both use "other".
        // showCurrentHost runs after exit so the highlighted host follows the new choice.
        binding.textOnlineHost.setOnClickListener {
            ApiHostHelper.saveSelectedHostType("online")
            ImEnvHelper.saveImEvn("online")
            exit()
            showCurrentHost()
        }
        binding.textDevHost.setOnClickListener {
            ApiHostHelper.saveSelectedHostType("dev")
            ImEnvHelper.saveImEvn("other")
            exit()
            showCurrentHost()
        }
        binding.textTestHost.setOnClickListener {
            ApiHostHelper.saveSelectedHostType("test")
            ImEnvHelper.saveImEvn("other")
            exit()
            showCurrentHost()
        }
        // Empty input only clears the saved custom API; the host type and login stay unchanged.
        // Non-empty input selects "custom" and logs out, but the labels are not refreshed here.
        binding.btnSure.setOnClickListener {
            if (binding.editApi.text.isNullOrEmpty()) {
                ApiHostHelper.saveCustomApi("")
                return@setOnClickListener
            }
            ApiHostHelper.saveCustomApi(binding.editApi.text.toString())
            ApiHostHelper.saveSelectedHostType("custom")
            ImEnvHelper.saveImEvn("other")
            exit()

        }
        // The region text is saved as typed, including an empty string, and the status labels are
        // not refreshed.
        binding.btnRegionSure.setOnClickListener{
            var region = binding.editRegionApi.text.toString()
            SharePreferenceUtil.saveStringData("debug_region", region);
            exit()
        }

        // Changing the payment channel neither logs out nor touches the host settings.
        binding.textGooglePayment.setOnClickListener { SharePreferenceUtil.saveStringData("share_preference_payment_channel", "google_payment")
            showCurrentHost()
        }


        binding.textVoiceRoom.setOnClickListener{
        }

        // uid may be null, in which case the queried list holds a single null entry. Only code 0
        // with a non-empty result opens the first user. Any exception thrown in the callback,
        // including one from !! on a null entry, is caught and printed.
        binding.textDecorateCenter.setOnClickListener{
            val uid = ConstantsGlobal.userInfo?.uuid
            val userIds = listOf(uid)
            TXRoomService.getInstance().queryUserInfo(userIds) { code, msg, infoList ->
                try {
                    if(code==0 && !infoList.isNullOrEmpty()) {
                        NavigationUtil.jumpToDecorateCenter(infoList[0]!!,"")
                    }else{
                        ToastUtil.showToast("did not find user")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        binding.textCreateRoom.setOnClickListener{
            NavigationUtil.jumpToVoiceRoomCreateOrEdit(null)
        }

        binding.textLinePayment.setOnClickListener { SharePreferenceUtil.saveStringData("share_preference_payment_channel", "official")
            showCurrentHost()
        }
        // The hint prefixes the saved custom API with "api", so the current value is visible while
        // the field stays empty.
        val localHost = ApiHostHelper.localHostArea
        if (!TextUtils.isEmpty(localHost.customApi)) {
            binding.editApi.hint = "api" + ApiHostHelper.localHostArea.customApi
        }

        // Works like btnSure but for the H5 host, selecting "custom_h5".
        binding.btnH5Sure.setOnClickListener {
            if (binding.editH5Api.text.isNullOrEmpty()) {
                ApiHostHelper.saveCustomH5Api("")
                return@setOnClickListener
            }
            ApiHostHelper.saveCustomH5Api(binding.editH5Api.text.toString())
            ApiHostHelper.saveSelectedHostType("custom_h5")
            ImEnvHelper.saveImEvn("other")
            exit()
        }
        // The JPush registration ID is placed in an editable field rather than plain text.
        binding.editJpush.setText(JPushInterface.getRegistrationID(ObteRexApplication.context))


        if (!TextUtils.isEmpty(localHost.customH5Api)) {
            binding.editH5Api.hint = "h5" + ApiHostHelper.localHostArea.customH5Api
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showCurrentHost() {
        // The label prefixes read "current region", "current api", "current h5 host", "current
        // area" and "current payment".
        binding.textCurrentArea.text = "当前region: " + getLocal() + " ---- " + ApiHostHelper.currentEnv
        binding.textCurrentHost.text = "当前api:  " + ApiHostHelper.apiHost
        binding.textCurrentH5.text = "当前h5 host:  " + ApiHostHelper.h5Host
        binding.textCurrentRegion.text = "当前地区:  " + ConstantsGlobal.region
        binding.textCurrentPayment.text = "当前支付:  " + (if (SharePreferenceUtil.getStringData("share_preference_payment_channel").isNullOrEmpty()) "google_payment" else SharePreferenceUtil.getStringData(
            "share_preference_payment_channel"))

        // Only online, dev and test have buttons, so a "custom" or "custom_h5" host type leaves
        // all three unselected.
        binding.textOnlineHost.isSelected =
            ApiHostHelper.localHostType == "online"
        binding.textDevHost.isSelected =
            ApiHostHelper.localHostType == "dev"
        binding.textTestHost.isSelected =
            ApiHostHelper.localHostType == "test"

        binding.textGooglePayment.isSelected = "google_payment" == paymentType
        binding.textLinePayment.isSelected = "official" == paymentType
    }

    /**
     * attachToRoot is false, so the inflated view is not attached to container here.
     */
    override fun getLayoutBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDebugApiConfigBinding =
        FragmentDebugApiConfigBinding.inflate(inflater, container, false)

    override fun initViews() {
        initApiDebug()
    }

    override fun initData() {
    }
}
