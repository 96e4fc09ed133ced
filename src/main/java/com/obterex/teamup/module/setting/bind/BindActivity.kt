/*
 * Shows the account's sign-in bindings (phone or email plus Facebook, Google and LINE) and lets
 * the user bind, unbind or change them. initData asks the presenter for the binding info, and
 * showThirdLoginInfo fills the three provider flags, loginPhoneNum and email from it. A tap on a
 * provider row goes through handleClick: a bound provider opens the unbind sheet, and an unbound
 * one goes to bind. The presenter reports results back through bindSuccess and unbindSuccess,
 * which keep the flags and row subtitles in step. Both bind and unbind first check the flags
 * together with the phone or email state.
 */
package com.obterex.teamup.module.setting.bind

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.ActivityBindLayoutBinding
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.isJpApp
import com.obterex.teamup.module.account.ThirdLoginHelper
import com.obterex.teamup.module.account.bind.BindPhoneSourceType
import com.obterex.teamup.module.account.login.email.EMAIL_ACTION
import com.obterex.teamup.module.account.login.email.EmailActionActivity
import com.obterex.teamup.module.setting.accountsetting.CancelAccountActivity
import com.obterex.teamup.module.setting.bind.bean.ThirdLoginInfo
import com.obterex.teamup.module.setting.bind.dialog.UnbindBottomSheetDialog
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.CommonAlertDialog
import com.obterex.teamup.widget.TitleBarView

/**
 * The screen is registered with ARouter at this path; the flags and contact fields below hold its
 * only binding state.
 */
@Route(path = "/bind/third/account")
class BindActivity : BaseInjectActivity<IBindPresenter, ActivityBindLayoutBinding>(),
    IBindView {
    //是否绑定
    private var facebookBind: Boolean = false
    private var googleBind: Boolean = false
    private var lineBind: Boolean = false

    //绑定的手机号
    private var loginPhoneNum: String = ""

    //邮箱（日区）
    private var email: String = ""

    /**
     * The sheet is created once, on first use, and its callback is unbind, so confirming in the
     * sheet runs unbind with whatever loginType handleClick stored on it.
     */
    private val dialog: UnbindBottomSheetDialog by lazy {
        UnbindBottomSheetDialog(this, this::unbind)
    }

    /**
     * Exposes this activity through IBindView.
     */
    override fun getActivity(): Activity {
        return this
    }

    override fun initViews() {
        val titleBar: TitleBarView = TitleBarView(this)
        titleBar.setTitleName(getString(R.string.account))
            .setTitleLeftJustImg().setOnLeftClickedListenerCommon().setBackgroud(resources.getColor(R.color.white))
        // With no phone number the row opens the phone-bind route with the ACCOUNT source;
        // otherwise it opens the change route and passes the current number under "phone_num".
        binding.phoneNum.setOnClickListener {
            if (loginPhoneNum.isEmpty()) {
                NavigationUtil.routerNavigation(
                    "/account/phone/bind", hashMapOf(
                        Pair(
                            "third_login_type",
                            BindPhoneSourceType.ACCOUNT
                        )
                    )
                )
            } else {
                NavigationUtil.routerNavigation(
                    "/bind/phone/change",
                    "phone_num",
                    loginPhoneNum
                )
            }
        }
        binding.layoutEmail.setOnClickListener {
            // An empty email opens the flow in BIND mode; a stored email opens it in
            // UPDATE_CONFIRM mode with that address.
            EmailActionActivity.launch(if (email.isEmpty()) EMAIL_ACTION.BIND else EMAIL_ACTION.UPDATE_CONFIRM, email)
        }
        // Each provider row passes its current flag, so the flag decides between unbinding and
        // binding.
        binding.facebook.setOnClickListener {
            handleClick(
                facebookBind,
                ThirdLoginHelper.ThirdLoginType.FACEBOOK
            )
        }
        binding.google.setOnClickListener { handleClick(googleBind, ThirdLoginHelper.ThirdLoginType.GOOGLE) }
        binding.line.setOnClickListener { handleClick(lineBind, ThirdLoginHelper.ThirdLoginType.LINE) }
        binding.cancelAccount.setOnClickListener {
            // Account cancellation starts at the feedback-input step.
            CancelAccountActivity.launch(CancelAccountActivity.Companion.CancelStep.STEP_INPUT_FEEDBACK)
        }
    }

    /**
     * 绑定
     */
    private fun bind(loginType: ThirdLoginHelper.ThirdLoginType) {
        //是否绑定手机号（日区不管有没有都绑定邮箱）
        val isNullPhoneOrEmail = if(isJpApp()) email.isEmpty() else loginPhoneNum.isEmpty()

        // getBindCount is 1 when any provider is bound. For example, outside the JP app with
        // Google bound and no phone, tapping Facebook shows the bind-contact dialog instead of
        // starting the Facebook bind.
        if (getBindCount() == 1 && isNullPhoneOrEmail) {//兜底操作：当前绑定的账号只有一个且手机号又没绑定
            showBindThirdDialog(loginType)
            return
        }
        // Any other login type falls through and does nothing.
        when (loginType) {
            ThirdLoginHelper.ThirdLoginType.GOOGLE -> {
                mPresenter?.googleBind()
            }

            ThirdLoginHelper.ThirdLoginType.FACEBOOK -> {
                mPresenter?.facebookBind()
            }

            ThirdLoginHelper.ThirdLoginType.LINE -> {
                mPresenter?.lineBind()
            }

            else -> {

            }
        }
    }

    /**
     * Gives 0 or 1, not the number of providers: with both Facebook and Google bound the result is
     * still 1.
     */
    private fun getBindCount() = if (facebookBind || lineBind || googleBind) 1 else 0

    /**
     * Presenter callback after a bind. Setting the flag makes the next tap on that row open the
     * unbind sheet.
     */
    override fun bindSuccess(displayName: String, type: ThirdLoginHelper.ThirdLoginType) {
        when (type) {
            ThirdLoginHelper.ThirdLoginType.GOOGLE -> {
                binding.google.subTitle = getDisplayName(displayName)
                googleBind = true
            }

            ThirdLoginHelper.ThirdLoginType.FACEBOOK -> {
                binding.facebook.subTitle = getDisplayName(displayName)
                facebookBind = true
            }

            ThirdLoginHelper.ThirdLoginType.LINE -> {
                binding.line.subTitle = getDisplayName(displayName)
                lineBind = true
            }

            else -> {

            }
        }
    }

    /**
     * A null name means not bound and shows the bind label; the literal "unknown" shows the bound
     * label; any other name is shown as is.
     */
    private fun getDisplayName(name: String?): String = when {
        name == null -> getString(R.string.bind)
        name == "unknown" -> getString(R.string.binded)
        else -> name
    }

    /**
     * loginType is set on the sheet before show so its unbind callback gets the right provider; a
     * sheet that is already showing is left alone.
     */
    private fun handleClick(bind: Boolean, loginType: ThirdLoginHelper.ThirdLoginType) {
        if (bind) {
            if (!dialog.isShowing) {
                dialog.loginType = loginType
                dialog.show()
            }
        } else {
            bind(loginType)
        }
    }

    /**
     * Loads the info once, then reloads it whenever a bindPhone event with a true status arrives
     * while this activity's lifecycle is active.
     */
    override fun initData() {
        mPresenter?.getThirdLoginInfo()
        FunEventBus.bindPhone().observe(this) {
            if (it.getStatus()) {
                mPresenter?.getThirdLoginInfo()
            }
        }
    }

    /**
     * The positive button sends JP-app users to bind an email and others to bind a phone with the
     * ACCOUNT source; the negative button only closes the dialog.
     */
    private fun showBindThirdDialog(loginType: ThirdLoginHelper.ThirdLoginType) {
        CommonAlertDialog.Builder(this)
            .content(RR.getString(R.string.bind_tip, loginType.value))
            .positiveText(RR.getString(R.string.unbind_btn_login))
            .negativeText(RR.getString(R.string.cancel))
            .cancelable(true)
            .onPositive { dialog, which ->
                if(isJpApp()){
                    EmailActionActivity.launch(EMAIL_ACTION.BIND)
                } else {
                    NavigationUtil.routerNavigation(
                        "/account/phone/bind", hashMapOf(
                            Pair(
                                "third_login_type",
                                BindPhoneSourceType.ACCOUNT
                            )
                        )
                    )
                }
            }
            .onNegative { dialog, which ->

            }
            .build().show()
    }

    /**
     * Has the same actions as the bind dialog but shows the unbind_tip text for the given
     * provider.
     */
    private fun showCantUnbindDialog(loginType: ThirdLoginHelper.ThirdLoginType) {
        CommonAlertDialog.Builder(this)
            .content(RR.getString(R.string.unbind_tip, loginType.value))
            .positiveText(RR.getString(R.string.unbind_btn_login))
            .negativeText(RR.getString(R.string.cancel))
            .cancelable(true)
            .onPositive { dialog, which ->
                if(isJpApp()){
                    EmailActionActivity.launch(EMAIL_ACTION.BIND)
                } else {
                    NavigationUtil.routerNavigation(
                        "/account/phone/bind", hashMapOf(
                            Pair(
                                "third_login_type",
                                BindPhoneSourceType.ACCOUNT
                            )
                        )
                    )
                }

            }
            .onNegative { dialog, which ->

            }
            .build().show()
    }

    /**
     * Called by the unbind sheet. It uses the same check as bind: outside the JP app, with any
     * provider bound and no phone, the request stops at the can't-unbind dialog.
     */
    internal fun unbind(loginType: ThirdLoginHelper.ThirdLoginType) {
        //是否绑定手机号（日区不管有没有都绑定邮箱）
        val isNullPhoneOrEmail = if(isJpApp()) email.isEmpty() else loginPhoneNum.isEmpty()

        if (getBindCount() == 1 && isNullPhoneOrEmail) {//兜底操作：当前绑定的账号只有一个且手机号又没绑定
            showCantUnbindDialog(loginType)
            return
        }
        // Otherwise the presenter does the unbind, and the flag changes only in unbindSuccess.
        mPresenter?.unbind(loginType)
    }

    /**
     * Resets the row to the bind label and clears the flag, so the next tap on that row goes to
     * bind.
     */
    override fun unbindSuccess(loginType: ThirdLoginHelper.ThirdLoginType) {
        when (loginType) {
            ThirdLoginHelper.ThirdLoginType.GOOGLE -> {
                binding.google.subTitle = getString(R.string.bind)
                googleBind = false
            }

            ThirdLoginHelper.ThirdLoginType.FACEBOOK -> {
                binding.facebook.subTitle = getString(R.string.bind)
                facebookBind = false
            }

            ThirdLoginHelper.ThirdLoginType.LINE -> {
                binding.line.subTitle = getString(R.string.bind)
                lineBind = false
            }

            else -> {

            }
        }
    }

    /**
     * Inflates the binding from this activity's layoutInflater.
     */
    override fun getLayoutBinding(): ActivityBindLayoutBinding {
        return ActivityBindLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Every activity result delivered here is passed on to the presenter after the base class
     * handles it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A null phone becomes "", so the isEmpty checks elsewhere treat it as unbound. An empty
     * number shows the red safety tip; otherwise the number is shown with "+" in front.
     */
    override fun showThirdLoginInfo(info: ThirdLoginInfo) {
        loginPhoneNum = info.phoneNumber ?: ""
        if (info.phoneNumber.isNullOrEmpty()) {
            binding.phoneNum.subTitle = RR.getString(R.string.account_safe_tip)
            binding.phoneNum.setSubTitleTextColor(R.color.color_FF0D0D)
        } else {
            binding.phoneNum.subTitle = "+${loginPhoneNum}"
            binding.phoneNum.setSubTitleTextColor(com.obterex.teamup.library.R.color.gray_99)
        }
        // The phone row is shown only outside the JP app, and the email row only inside it.
        binding.phoneNum.showOrHide(!isJpApp())
        binding.layoutEmail.showOrHide(isJpApp())

        // A provider counts as bound exactly when its info is non-null, and getDisplayName picks
        // its subtitle from that same value.
        info.facebookInfo.also {
            facebookBind = it != null
            binding.facebook.subTitle = getDisplayName(it)
        }
        info.googleInfo.also {
            googleBind = it != null
            binding.google.subTitle = getDisplayName(it)
        }
        info.lineInfo.also {
            lineBind = it != null
            binding.line.subTitle = getDisplayName(it)
        }
        // A null email leaves the email field and its subtitle as they were. A non-null email is
        // also copied into the global user info when it differs.
        info.email?.let {
            email = it
            //更新邮箱
            if (ConstantsGlobal.userInfo?.email != it) {
                ConstantsGlobal.userInfo?.email = it
            }

            binding.layoutEmail.subTitle = email
            binding.layoutEmail.setSubTitleTextColor(com.obterex.teamup.library.R.color.gray_99)
        }

    }
}
