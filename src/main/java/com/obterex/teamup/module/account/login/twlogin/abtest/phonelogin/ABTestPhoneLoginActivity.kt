/*
 * Builds the phone-number login screen. The phone verify widget and the Facebook, Line and Google
 * buttons call the presenter, each tagged with the register entry from the launching intent, and
 * the agreement link opens a web page through the router. A global layout listener compares the
 * root height with the visible window frame to track the soft keyboard, and hides the other-login
 * block while it is up. Activity results go to both the presenter and the verify widget.
 */
package com.obterex.teamup.module.account.login.twlogin.abtest.phonelogin

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.ActivityAbtestPhoneLoginLayoutBinding
import com.obterex.teamup.extention.SpanBean
import com.obterex.teamup.extention.setSpanClickWithMore
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.module.account.login.BaseLoginActivity
import com.obterex.teamup.module.account.login.RegisterEntry
import com.obterex.teamup.utils.NavigationUtil

@Route(path = "/account/abtest/phone/login")
class ABTestPhoneLoginActivity :
    BaseLoginActivity<ActivityAbtestPhoneLoginLayoutBinding>() {

    /**
     * Read once, on first use, from the "register_entry" extra, falling back to
     * RegisterEntry.OTHER.code when the launcher did not set it.
     */
    private val registerEntry by lazy {
        intent.getIntExtra("register_entry",RegisterEntry.OTHER.code)
    }

    /**
     * Last keyboard state seen by the layout listener; only a change of this flag calls
     * onSoftKeyboardUp or onSoftKeyboardDown, so repeated layout passes do not repeat them.
     */
    var isSoftKeyboardOpened = false
    /**
     * Height gap measured while the keyboard is hidden, such as a navigation bar, and subtracted
     * from the gap when the keyboard opens.
     */
    var navHeight = 0

    private fun initDebugView(){
        binding.btnDebug.setOnClickListener {
            NavigationUtil.routerNavigation("/user/center/setting/debug")
        }
    }
    private fun initPhoneVerifyView(){
        binding.tvOtherLogin.setOnClickListener {
            // Finishing returns to the screen that started this one, such as ABTestLoginActivity,
            // which opens this route.
            finish()
        }
        // The widget supplies the key id, phone number and entered code; the call is skipped while
        // mPresenter is null.
        binding.phoneVerify.setSubmitCallback { keyUuid, phoneNum, codeNum ->
            mPresenter?.login(keyUuid,phoneNum,codeNum, registerEntry)
        }
    }
    private fun initThirdLoginView(){
        binding.ivFaceBook.setOnClickListener {
            mPresenter?.facebookLogin(registerEntry)
            AnalysisApi.reportFlurryEvent("new_FB_login_click")
        }
        binding.ivLine.setOnClickListener {
            mPresenter?.lineLogin(registerEntry)
            AnalysisApi.reportFlurryEvent("new_line_login_click")
        }
        binding.ivGoogle.setOnClickListener {
            mPresenter?.googleLogin(registerEntry)
            AnalysisApi.reportFlurryEvent("new_google_login_click")
        }
    }
    private fun initUserAgreementView(){
        binding.userAgreement.setSpanClickWithMore(getString(R.string.user_service), listOf(
            SpanBean(
                getString(R.string.user_agreement_privacy_policy),
                {
                    NavigationUtil.routerNavigation(
                        "/web/view", hashMapOf(
                            Pair("url", ConstantsNet.term_privacy_service),
                            Pair("title_use", true),
                            Pair("title", getString(R.string.service_agreement_privacy_terms))
                        )
                    )
                },
                resources.getColor(R.color.color_FA006E)
            )
        ), true)
    }
    override fun initViews() {
        binding.ivLeftTitleBack.setOnClickListener {
            finish()
        }
        initUserAgreementView()
        initPhoneVerifyView()
        initThirdLoginView()
        initDebugView()

        AnalysisApi.reportFlurryEvent("new_phone_login_show")

        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener {
            //判断窗口可见区域大小
            val r = Rect()
            binding.rootView.getWindowVisibleDisplayFrame(r)
            //如果屏幕高度和Window可见区域高度差值大于整个屏幕高度的0.3，则表示软键盘显示中，小于则软键盘为隐藏状态。
            val heightDiff: Int = (binding.rootView.rootView.height - (r.bottom - r.top))
            val isKeyboardShowing = heightDiff > binding.rootView.rootView.height * 0.3
            //如果之前软键盘状态为显示，现在为关闭，或者之前为关闭，现在为显示，则表示软键盘的状态发生了改变
            if (isSoftKeyboardOpened == false && isKeyboardShowing) {
                isSoftKeyboardOpened = true
                // Example: root height 2000 and visible frame 1200 give a gap of 800, above 600,
                // so the keyboard counts as open; with navHeight 100 from the last hidden pass,
                // 700 is passed on.
                onSoftKeyboardUp(heightDiff - navHeight)
            } else if (isSoftKeyboardOpened == true && heightDiff < binding.rootView.rootView.height * 0.3) {
                isSoftKeyboardOpened = false
                // The remaining gap becomes the baseline for the next opening.
                navHeight = heightDiff
                onSoftKeyboardDown()
            } else {
                // This branch also runs while the keyboard stays open, so navHeight then holds the
                // full gap until the closing pass resets it.
                navHeight = heightDiff
            }
        }
    }
    override fun getActivity(): Activity {
        return this@ABTestPhoneLoginActivity
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches both the presenter and the phone verify widget, whatever its
        // request code.
        mPresenter?.onActivityResult(requestCode,resultCode,data)
        binding.phoneVerify.handleVerifyCodeCallback(requestCode,resultCode,data)
    }

    override fun getLayoutBinding(): ActivityAbtestPhoneLoginLayoutBinding {
        return ActivityAbtestPhoneLoginLayoutBinding.inflate(layoutInflater)
    }

    fun onSoftKeyboardUp(height: Int) {
        binding.clOtherType.visibility = View.GONE
    }

    fun onSoftKeyboardDown() {
        binding.clOtherType.visibility = View.VISIBLE
    }
}
