/*
 * Shows a bottom sheet where the signed-in user picks Online or Offline and toggles whether they
 * take orders, seeded from the global ConstantsGlobal.userInfo. Each change is applied to the UI
 * at once, a loading view is shown, and a request goes out through BaseRequest. On success the
 * global user info is updated, saved and refreshed, and a status event is posted. On failure the
 * UI rolls back to the saved previous value. A per-setting loading flag blocks new taps and
 * outside refreshes while that setting's request is pending, and the event observer registered in
 * initView is removed in dismiss.
 */
package com.obterex.teamup.module.home.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.UserStatusUpdateEvent
import com.obterex.teamup.databinding.LayoutStatusSettingBottomSheetBinding
import com.obterex.teamup.library.component.CircleImageView
import com.obterex.teamup.library.utils.ImageUtil
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.saveUserInfo
import com.obterex.teamup.utils.updateUserInfoSilently
import com.obterex.teamup.widget.BaseBottomSheetDialog
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import okhttp3.RequestBody
import com.bumptech.glide.request.RequestOptions

/**
 * 状态设置弹窗
 */
class StatusSettingBottomSheet(context: Context) :
    BaseBottomSheetDialog<LayoutStatusSettingBottomSheetBinding>(context, R.style.BottomSheetDialog) {

    /**
     * Each setting keeps a current/original pair: current is what the UI shows, and original is
     * the value captured just before a change, which the failure callbacks restore.
     */
    private var currentOnlineStatus: String? = null
    private var originalOnlineStatus: String? = null
    private var currentWantOrder: Boolean? = null
    private var originalWantOrder: Boolean? = null

    /**
     * Each flag is true from the start of its request until any of its three callbacks runs; while
     * set, new changes and external refreshes are ignored.
     */
    private var orderStatusLoading: Boolean = false
    private var onlineStatusLoading: Boolean = false

    /**
     * Kept in a field so dismiss can unregister the same instance it registered.
     */
    private var userStatusUpdateObserver: Observer<UserStatusUpdateEvent>? = null

    private fun hideCustomLoading() {
        binding.loading.visibility = View.GONE
    }

    private fun initUserStatus() {
        // With no global user info nothing is set, so the status fields stay null and the views
        // keep their layout defaults.
        ConstantsGlobal.userInfo?.let { userInfo ->
            // 初始化在线状态
            currentOnlineStatus = userInfo.userOnlineStatus
            originalOnlineStatus = currentOnlineStatus

            val isOnlineStatus = userInfo.isOnlineStatus()

            // 初始化接单状态
            currentWantOrder = userInfo.wantOrder
            originalWantOrder = currentWantOrder
            updateOnlineStatusUI(isOnlineStatus)
            // A null wantOrder is shown as an unchecked switch, while currentWantOrder itself
            // stays null.
            updateWantOrderUI(currentWantOrder ?: false)

            updateUserAvatars(userInfo)
        }
    }

    private fun loadAvatar(imageView: CircleImageView, avatarUrl: String?, isGray: Boolean) {
        // Null or empty URLs skip ImageUtil and fall back to the bundled default portrait.
        val finalUrl = if (!avatarUrl.isNullOrEmpty()) {
            ImageUtil.getCommonThreeColumnUrl(avatarUrl)
        } else {
            null
        }

        if (finalUrl == null) {
            imageView.setImageResource(R.mipmap.default_portrait)
            setAvatarColorFilter(imageView, isGray)
        } else {
            // Glide loads asynchronously with a circle crop, and the default portrait is also the
            // placeholder and the error image.
            Glide.with(context)
                .load(finalUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.mipmap.default_portrait)
                .error(R.mipmap.default_portrait)
                .into(imageView)

            // The dimming is an alpha on the view itself, so it is applied at once without waiting
            // for the image to load.
            setAvatarColorFilter(imageView, isGray)
        }
    }

    private fun registerUserStatusUpdateEvent() {
        userStatusUpdateObserver = Observer { event ->
            if (!orderStatusLoading && !onlineStatusLoading) {
                updateStatusFromUserInfo()
            }
        }
        // observeForever is not tied to any lifecycle, so this registration stays active until
        // dismiss removes it.
        FunEventBus.userStatusUpdate().observeForever(userStatusUpdateObserver!!)
    }

    private fun setAvatarColorFilter(imageView: CircleImageView, isGray: Boolean) {
        if (isGray) {
            imageView.alpha = 0.65f
        } else {
            imageView.alpha = 1.0f
        }
    }

    private fun setupOnlineStatusOptions() {
        // Online option click
        binding.layoutOnlineOption.setOnClickListener {
            // Re-tapping the already selected option or tapping during a pending request does
            // nothing; a null current status counts as different, so the first tap always sends.
            if (currentOnlineStatus != "Online" && !onlineStatusLoading) {
                // Example: Offline is shown and Online is tapped, so original becomes Offline,
                // current becomes Online, and a failed request puts Offline back.
                originalOnlineStatus = currentOnlineStatus
                currentOnlineStatus = "Online"
                updateOnlineStatusUI(true)
                showCustomLoading()
                updateOnlineStatus(true)
            }
        }

        // Offline option click
        binding.layoutOfflineOption.setOnClickListener {
            if (currentOnlineStatus != "Offline" && !onlineStatusLoading) {
                originalOnlineStatus = currentOnlineStatus
                currentOnlineStatus = "Offline"
                updateOnlineStatusUI(false)
                showCustomLoading()
                updateOnlineStatus(false)
            }
        }
    }

    private fun setupOrderStatusSwitch() {
        // Set initial state
        binding.switchOrderStatus.isChecked = currentWantOrder ?: false

        // Switch change listener
        binding.switchOrderStatus.setOnCheckedChangeListener { _, isChecked ->
            if (currentWantOrder != isChecked) {
                // 如果正在更新中，忽略新的变化
                if (orderStatusLoading) {
                    // 恢复UI到当前状态
                    binding.switchOrderStatus.isChecked = currentWantOrder ?: false
                    return@setOnCheckedChangeListener
                }

                originalWantOrder = currentWantOrder
                currentWantOrder = isChecked
                updateWantOrderUI(isChecked)
                showCustomLoading()
                updateWantOrderStatus(isChecked)
            }
        }
    }

    private fun showCustomLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    /**
     * Sets the loading flag before sending the request, and each of the three callbacks clears it
     * again.
     */
    private fun updateOnlineStatus(isOnline: Boolean) {
        onlineStatusLoading = true
        val status = if (isOnline) "Online" else "Offline"

        val map = hashMapOf<String, String>()
        map["userOnlineStatus"] = status
        val body: RequestBody = BaseRequest.makeRequestBody(map)

        // The three lambdas are the success, status-error and exception callbacks; both failure
        // paths share the same rollback.
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.switchUserOnlineStatus(body), { data ->
                // Success callback
                hideCustomLoading()
                onlineStatusLoading = false

                // Update user info
                ConstantsGlobal.userInfo?.userOnlineStatus = status
                ConstantsGlobal.userInfo?.let {
                    saveUserInfo(it)
                }

                // 触发用户信息刷新事件
                updateUserInfoSilently {
                    // The event is posted after the silent refresh finishes; the loading flag is
                    // already false, so this sheet's own observer applies the refreshed values.
                    FunEventBus.userStatusUpdate().post(UserStatusUpdateEvent())
                }

                val message = if (isOnline) {
                    context.getString(R.string.set_to_online)
                } else {
                    context.getString(R.string.set_to_offline)
                }
                ToastUtil.showToast(message)

            }, { errorData ->
                // Status error callback
                hideCustomLoading()
                onlineStatusLoading = false

                // Revert to original status
                currentOnlineStatus = originalOnlineStatus
                updateOnlineStatusUI(currentOnlineStatus == "Online")

                ToastUtil.showToast(context.getString(R.string.change_failed))

            }, { onError ->
                // Exception callback
                hideCustomLoading()
                onlineStatusLoading = false

                // Revert to original status
                currentOnlineStatus = originalOnlineStatus
                updateOnlineStatusUI(currentOnlineStatus == "Online")

                ToastUtil.showToast(context.getString(R.string.change_failed))
            }
        )
    }

    /**
     * The selected option gets the selected background, and the matching avatar gets full opacity
     * while the other is dimmed to 0.65.
     */
    private fun updateOnlineStatusUI(isOnline: Boolean) {
        if (isOnline) {
            binding.layoutOnlineOption.background = context.getDrawable(R.drawable.shape_online_option_bg_selected)
            binding.layoutOfflineOption.background = context.getDrawable(R.drawable.shape_online_option_bg_unselected)
            binding.ivOnlineAvatar.alpha = 1.0f
            binding.ivOfflineAvatar.alpha = 0.65f
        } else {
            binding.layoutOnlineOption.background = context.getDrawable(R.drawable.shape_online_option_bg_unselected)
            binding.layoutOfflineOption.background = context.getDrawable(R.drawable.shape_online_option_bg_selected)
            binding.ivOnlineAvatar.alpha = 0.65f
            binding.ivOfflineAvatar.alpha = 1.0f
        }
    }

    private fun updateUserAvatars(userInfo: UserInfo) {
        val avatarUrl = userInfo.avatarUrl
        // Both options show the same avatar; the offline copy is dimmed.
        loadAvatar(binding.ivOnlineAvatar, avatarUrl, false)
        loadAvatar(binding.ivOfflineAvatar, avatarUrl, true)
    }

    private fun updateWantOrderStatus(wantOrder: Boolean) {
        // 标记正在更新状态
        orderStatusLoading = true

        // The want-order flag is sent under the same userOnlineStatus key as the online status, as
        // Online for true and Offline for false, but through switchOnlineStatus.
        val status = if (wantOrder) "Online" else "Offline"
        val map = hashMapOf<String, String>()
        map["userOnlineStatus"] = status
        val body: RequestBody = BaseRequest.makeRequestBody(map)

        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.switchOnlineStatus(body), { data ->
                // Success callback
                hideCustomLoading()
                orderStatusLoading = false

                // Update user info
                ConstantsGlobal.userInfo?.wantOrder = wantOrder
                ConstantsGlobal.userInfo?.let {
                    saveUserInfo(it)
                }

                updateUserInfoSilently {
                    FunEventBus.userStatusUpdate().post(UserStatusUpdateEvent())
                }

                val message = if (wantOrder) {
                    context.getString(R.string.set_to_can_order)
                } else {
                    context.getString(R.string.set_to_cannot_order)
                }
                ToastUtil.showToast(message)

            }, { errorData ->
                // Status error callback
                hideCustomLoading()
                orderStatusLoading = false

                // Revert to original status
                currentWantOrder = originalWantOrder
                updateWantOrderUI(currentWantOrder ?: false)

                ToastUtil.showToast(context.getString(R.string.change_failed))

            }, { onError ->
                // Exception callback
                hideCustomLoading()
                orderStatusLoading = false

                // Revert to original status
                currentWantOrder = originalWantOrder
                updateWantOrderUI(currentWantOrder ?: false)

                ToastUtil.showToast(context.getString(R.string.change_failed))
            }
        )
    }

    private fun updateWantOrderUI(wantOrder: Boolean) {
        binding.switchOrderStatus.isChecked = wantOrder
    }

    override fun dismiss() {
        // The observer is removed before the dialog closes; the field is then cleared, so a second
        // dismiss skips removal.
        userStatusUpdateObserver?.let { observer ->
            FunEventBus.userStatusUpdate().removeObserver(observer)
            userStatusUpdateObserver = null
        }
        super.dismiss()
    }

    override fun initView() {
        // Set bottom sheet properties
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Initialize with current user status
        initUserStatus()
        setupOrderStatusSwitch()
        setupOnlineStatusOptions()

        // 注册用户状态更新事件监听
        registerUserStatusUpdateEvent()
    }

    /**
     * Public entry point that is also used by the event observer. Each setting is redrawn only
     * when the global value differs from the current one, and nothing changes while a request is
     * pending.
     */
    fun updateStatusFromUserInfo() {
        ConstantsGlobal.userInfo?.let { userInfo ->
            // 仅在不进行更新操作时才刷新UI
            if (!orderStatusLoading && !onlineStatusLoading) {
                // 更新在线状态
                val newOnlineStatus = userInfo.userOnlineStatus
                if (currentOnlineStatus != newOnlineStatus) {
                    currentOnlineStatus = newOnlineStatus
                    updateOnlineStatusUI(userInfo.isOnlineStatus())
                }

                // 更新接单状态
                val newWantOrder = userInfo.wantOrder
                if (currentWantOrder != newWantOrder) {
                    currentWantOrder = newWantOrder
                    updateWantOrderUI(newWantOrder ?: false)
                }
            }
        }
    }

    /**
     * Each read inflates a new binding from the dialog context; the base class decides when it is
     * read.
     */
    override val layoutBinding: LayoutStatusSettingBottomSheetBinding
        get() = LayoutStatusSettingBottomSheetBinding.inflate(LayoutInflater.from(context))
}
