/*
 * Login entry screen that offers Facebook, LINE, Twitter and Google login through the presenter,
 * plus buttons for email and phone login, the user agreement pages and a debug settings screen.
 * The register entry read from the intent is passed unchanged to every third-party login call.
 * Every activity result is forwarded to the presenter after the base class has seen it.
 */
package com.obterex.teamup.module.account.login.jplogin

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.NavigationAnnotations
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.ActivityJpLoginLayoutBinding
import com.obterex.teamup.extention.SpanBean
import com.obterex.teamup.extention.setSpanClickWithMore
import com.obterex.teamup.module.account.login.BaseLoginActivity
import com.obterex.teamup.module.account.login.RegisterEntry
import com.obterex.teamup.module.account.login.email.EMAIL_ACTION
import com.obterex.teamup.module.account.login.email.EmailActionActivity
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.utils.NavigationUtil

@Route(path = "/account/login/jp")
@NavigationAnnotations.StartFromBottom
class JpLoginActivity : BaseLoginActivity<ActivityJpLoginLayoutBinding>() {
    /**
     * This falls back to RegisterEntry.OTHER.code when the launcher did not supply
     * "register_entry"; being lazy, it is read from the intent on first use.
     */
    private val registerEntry: Int by lazy {
        intent.getIntExtra("register_entry", RegisterEntry.OTHER.code)

    }

    override fun getLayoutBinding(): ActivityJpLoginLayoutBinding {
        return ActivityJpLoginLayoutBinding.inflate(layoutInflater)

    }

    override fun initViews() {
        super.initViews()
        initCloseView()
        initThirdLoginView()
        initPhoneLoginView()
        initUserAgreementView()
        initDebugView()
        IMManager.resetTryCount()

    }


    private fun initCloseView() {
        binding.close.setOnClickListener {
            finish()
        }
    }

    private fun initDebugView() {
        binding.btnDebug.setOnClickListener {
            NavigationUtil.routerNavigation("/user/center/setting/debug")
        }
    }

    private fun initPhoneLoginView() {
        binding.layoutEmail.setOnClickListener {
            // Email login starts with no preset address, so EmailActionActivity shows an empty
            // editable field.
            EmailActionActivity.launch(EMAIL_ACTION.LOGIN)
        }
        binding.imgPhone.setOnClickListener {
            NavigationUtil.routerNavigation("/account/abtest/phone/login")
        }
    }

    private fun initThirdLoginView() {
        binding.imgFacebook.setOnClickListener {
            // mPresenter is nullable, so while it is null these clicks do nothing.
            mPresenter?.facebookLogin(registerEntry)
        }
        binding.layoutLine.setOnClickListener {
            mPresenter?.lineLogin(registerEntry)
        }
        binding.layoutTwitter.setOnClickListener {
            mPresenter?.twitterLogin(registerEntry)
        }
        binding.imgGoogle.setOnClickListener {
            mPresenter?.googleLogin(registerEntry)
        }
    }

    private fun initUserAgreementView() {
        // Both links below are drawn in this one color.
        val colorWhite = resources.getColor(com.obterex.teamup.library.R.color.color_222C43)
        // Each SpanBean pairs a link text with a callback that opens the shared "/web/view" route,
        // taking the page URL from ConstantsNet and reusing the link text as the page title.
        val spanBeans = listOf(
            SpanBean(
                getString(R.string.user_agreement_privacy_policy),
                callback = {
                    NavigationUtil.routerNavigation(
                        "/web/view",
                        hashMapOf(
                            "url" to ConstantsNet.compact_jp,
                            "title_use" to true,
                            "title" to getString(R.string.user_agreement_privacy_policy)
                        )
                    )
                },
                color = colorWhite
            ),
            SpanBean(
                getString(R.string.service_agreement_privacy_terms),
                callback = {
                    NavigationUtil.routerNavigation(
                        "/web/view",
                        hashMapOf(
                            "url" to ConstantsNet.privacy_jp,
                            "title_use" to true,
                            "title" to getString(R.string.service_agreement_privacy_terms)
                        )
                    )
                },
                color = colorWhite
            )
            ,
        )
        // The agreement text is built from the user_service string together with the two clickable
        // spans above.
        binding.userAgreement.setSpanClickWithMore(
            getString(R.string.user_service),
            spanBeans,
            false,
            true
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, is passed on to the presenter after the base
        // class has handled it.
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns this screen itself as the Activity that the login base class asks for.
     */
    override fun getActivity(): Activity {
        return this
    }

}
