/*
 * Offers one-tap login for an account stored on the device, and falls back to the full login
 * screen when none is stored. Tapping the button or the avatar asks the presenter for user info
 * with the stored token. On success, updateResult saves the info, posts a login event and requests
 * an IM sign. showImSign then logs in to IM before opening the home screen. Any failed lookup goes
 * to the full login screen instead.
 */
package com.obterex.teamup.module.account.quicklogin

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.NavigationAnnotations
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.databinding.ActivityQuickLoginLayoutBinding
import com.obterex.teamup.extention.setUnderLine
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.loadCircle
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.account.bean.KeepUserInfo
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.getQuickLoginUserInfo
import com.obterex.teamup.utils.saveUserInfoAndTokenWithQuickLogin

@NavigationAnnotations.StartFromBottom
@Route(path = "/account/quick_login")
class QuickLoginActivity: BaseInjectActivity<IQuickLoginPresenter, ActivityQuickLoginLayoutBinding>(),
    IQuickLoginView {

    /**
     * Loaded once, on first access; null means no quick-login account is stored, and initViews
     * handles that before any other use.
     */
    private val quickUser: KeepUserInfo? by lazy {
        getQuickLoginUserInfo()
    }

    private fun gotoLoginAccount() {
        NavigationUtil.jumpToLogin()
        finish()
    }

    override fun getLayoutBinding(): ActivityQuickLoginLayoutBinding {
        return ActivityQuickLoginLayoutBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The non-null assertions below rely on this early return; when it is taken, the screen
        // finishes without binding any listeners.
        if (quickUser == null) {
            gotoLoginAccount()
            return
        }

        // A null or empty avatar shows the default portrait directly instead of starting an image
        // load.
        if (quickUser!!.avatar.isNullOrEmpty()) {
            binding.imgAvatar.setImageResource(R.mipmap.default_portrait)
        } else {
            binding.imgAvatar.loadCircle(quickUser!!.avatar, ImageOption()
                .uniqueHolder(R.mipmap.default_portrait))
        }
        binding.textName.text = quickUser!!.name
        // The button and the avatar start the same lookup, so repeated taps can send more than one
        // request.
        binding.btnNext.setOnClickListener {
            mPresenter?.getUserInfo(quickUser!!.token)
        }
        binding.imgAvatar.setOnClickListener {
            mPresenter?.getUserInfo(quickUser!!.token)
        }

        binding.textLoginAnother.setUnderLine()
        binding.textLoginAnother.setOnClickListener {
            NavigationUtil.jumpToLogin()
            finish()
        }

        binding.imgClose.setOnClickListener {
            finish()
        }
    }

    /**
     * The presenter calls this once the sign arrives. Only a successful IM login opens home and
     * closes this screen; on failure the user stays here and can tap again.
     */
    override fun showImSign(sign: String) {
        IMManager.imLogin(sign) {
            if (it) {
                NavigationUtil.routerNavigationAsSingleTask("/home/main")
                finish()
            } else {
                ToastUtil.showToast(RR.getString(R.string.im_login_failed))
            }
        }
    }

    override fun initData() {
    }

    /**
     * A status of 423 or missing user info both go to full login. The presenter passes 200
     * together with the data on success and forwards the error code otherwise.
     */
    override fun updateResult(status: Int, userInfo: UserInfo?) {
        if ((status == 423) ||
            (userInfo == null)) {
            gotoLoginAccount()
            return
        }

        // The tokens come from the stored account, not from the response; the empty-string
        // fallbacks apply only if quickUser is null.
        saveUserInfoAndTokenWithQuickLogin(
            quickUser?.token ?: "",
            quickUser?.refreshToken ?: "", userInfo)
        FunEventBus.loginStatusChange().post(LoginStatusEvent("login"))
        // The IM sign is requested only after the user info is saved and the login event is
        // posted.
        mPresenter?.getImSign()
    }
}
