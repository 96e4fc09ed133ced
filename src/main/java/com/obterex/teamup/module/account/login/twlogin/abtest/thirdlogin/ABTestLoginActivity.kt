/*
 * Acts as the third-party login hub: the Facebook, Line and Google buttons go to the presenter
 * with the register entry from the intent. The phone button, the close button and initViews itself
 * all open the phone login route for a result with request code 112. Because initViews opens it at
 * once, the phone screen appears first, and this one shows once that screen is left. A result code
 * of 111 from it closes this screen too.
 */
package com.obterex.teamup.module.account.login.twlogin.abtest.thirdlogin

import android.app.Activity
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.ActivityAbtestThirdLoginLayoutBinding
import com.obterex.teamup.extention.SpanBean
import com.obterex.teamup.extention.setSpanClickWithMore
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.module.account.login.BaseLoginActivity
import com.obterex.teamup.module.account.login.RegisterEntry
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.utils.NavigationUtil

@Route(path = "/account/abtest/third/login")
class ABTestLoginActivity : BaseLoginActivity<ActivityAbtestThirdLoginLayoutBinding>() {

    /**
     * Lazily read from the "register_entry" extra, defaulting to RegisterEntry.OTHER.code, and
     * passed to every third-party login call.
     */
    val registerEntry by lazy {
        intent.getIntExtra("register_entry",RegisterEntry.OTHER.code)
    }

    private fun initCloseView(){
        // The close button does not finish this screen; it reopens the phone login screen.
        binding.close.setOnClickListener {
            jumpPhoneLogin()
        }
    }
    private fun initDebugView(){
        binding.btnDebug.setOnClickListener {
            NavigationUtil.routerNavigation("/user/center/setting/debug")
        }
    }
    private fun initPhoneLoginView(){
        binding.layoutPhone.setOnClickListener {
            jumpPhoneLogin()
            AnalysisApi.reportFlurryEvent("new_phone_login_click")
        }
    }
    private fun initThirdLoginView(){
        binding.layoutFacebook.setOnClickListener {
            mPresenter?.facebookLogin(registerEntry)
            AnalysisApi.reportFlurryEvent("new_FB_login_click")
        }
        binding.layoutLine.setOnClickListener {
            mPresenter?.lineLogin(registerEntry)
            AnalysisApi.reportFlurryEvent("new_line_login_click")
        }
        binding.layoutGoogle.setOnClickListener {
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
                resources.getColor(R.color.color_636D86)
            )
        ), true)
    }

    override fun initViews() {
        super.initViews()
        // A transparent status bar with fitsSystemWindows off lets the layout draw under the
        // status bar.
        setStatusBar(
            R.color.transparent,
            fitsSystemWindows = false
        )
        initCloseView()
        initThirdLoginView()
        initPhoneLoginView()
        initUserAgreementView()
        initDebugView()
        IMManager.resetTryCount()
        jumpPhoneLogin()
    }

    fun jumpPhoneLogin(){
        // Request code 112 is what onActivityResult checks to recognise a return from the phone
        // screen.
        NavigationUtil.routerNavigation("/account/abtest/phone/login",this, 112)
    }

    override fun getActivity(): Activity {
        return this@ABTestLoginActivity
    }

    override fun getLayoutBinding(): ActivityAbtestThirdLoginLayoutBinding {
        return ActivityAbtestThirdLoginLayoutBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 112 with result 111 closes this screen, and the return keeps that result
        // from the presenter; every other result goes to the presenter.
        if(requestCode == 112 && resultCode == 111){
            finish()
            return
        }
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }
}
