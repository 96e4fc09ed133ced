/*
 * Gathers miscellaneous debug actions on one page. A radio group builds and shows a
 * CommonAlertDialog for each selected button style. Other buttons open the user guide web page,
 * launch an app by package name, switch the app language, show the score guide dialog, or open
 * EChatActivity. initViews wires every listener; initData does nothing.
 */
package com.obterex.teamup.module.setting.debug.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.LanguageUtils
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.FragmentDebugOtherBinding
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.common.NewScoreGuideDialog
import com.obterex.teamup.module.echat.EChatActivity
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.SystemUtil
import com.obterex.teamup.widget.CommonAlertDialog
import java.util.Locale

class DebugOtherFragment : BaseFragment<FragmentDebugOtherBinding>() {

    private fun initDialogTest() {
        // Only a change of the checked id triggers a dialog, so picking the style that is already
        // checked shows nothing until another style is chosen.
        binding.layoutDialog.setOnCheckedChangeListener { _, checkedId: Int ->
            onCheckStyleDialog(checkedId)
        }
    }

    private fun onCheckStyleDialog(checkedId: Int) {
        // A new builder is made on every check change. Content, title and cancelable are shared by
        // all styles, and the when below adds the buttons. An id matching none of the six branches
        // still shows a dialog, with no button text or handlers set here.
        val builder = CommonAlertDialog.Builder(context!!)
        builder.content("test dialog style ~ ha~ ha~ ha~ ha~ \ntest dialog style ~ ha~ ha~ ha~ ha~ ")
        builder.title("Dialog Test")
        builder.cancelable(true)

        when (checkedId) {
            R.id.btn_single -> {
                builder.positiveText("Action Preferred")
                // The single-button styles set an empty negative text and register no onNegative
                // handler.
                builder.negativeText("")
                builder.onPositive { dialog, which -> ToastUtil.showToast("Action Preferred Clicked") }
            }
            R.id.btn_horizontal_cancel -> {
                builder.positiveText("Preferred")
                builder.negativeText("Cancel")
                builder.onPositive { dialog, which -> ToastUtil.showToast("Preferred Clicked") }
                builder.onNegative { dialog, which -> ToastUtil.showToast("Cancel Clicked") }
            }
            R.id.btn_horizontal_action -> {
                builder.positiveText("Preferred")
                builder.negativeText("Action")
                builder.onPositive { dialog, which -> ToastUtil.showToast("Preferred Clicked") }
                builder.onNegative { dialog, which -> ToastUtil.showToast("Action Clicked") }
            }
            R.id.btn_vertical_cancel -> {
                // The vertical styles reuse the horizontal texts and handlers; the only difference
                // is this orientation call.
                builder.buttonOrientation(CommonAlertDialog.ButtonOrientation.BUTTON_VERTICAL)
                builder.positiveText("Preferred")
                builder.negativeText("Cancel")
                builder.onPositive { dialog, which -> ToastUtil.showToast("Preferred Clicked") }
                builder.onNegative { dialog, which -> ToastUtil.showToast("Cancel Clicked") }
            }
            R.id.btn_vertical_action -> {
                builder.buttonOrientation(CommonAlertDialog.ButtonOrientation.BUTTON_VERTICAL)
                builder.positiveText("Preferred")
                builder.negativeText("Action")
                builder.onPositive { dialog, which -> ToastUtil.showToast("Preferred Clicked") }
                builder.onNegative { dialog, which -> ToastUtil.showToast("Action Clicked") }
            }
            R.id.btn_single_no_title -> {
                // Overwrites the "Dialog Test" title set above with an empty string; everything
                // else matches the single style.
                builder.title("")
                builder.positiveText("Action Preferred")
                builder.negativeText("")
                builder.onPositive { dialog, which -> ToastUtil.showToast("Action Preferred Clicked") }
            }
        }

        // build is called on the builder before show, and the built dialog is not kept here.
        builder.build()
        builder.show()
    }

    override fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDebugOtherBinding =
        FragmentDebugOtherBinding.inflate(inflater, container, false)

    override fun initData() {
    }

    override fun initViews() {
        initDialogTest()
        binding.textRecommendGame.setOnClickListener {
            // The web route gets the guide URL and title_need set to false.
            NavigationUtil.routerNavigation("/web/view", hashMapOf("url" to ConstantsNet.user_guide,
            "title_need" to false))
        }
        binding.openApp.setOnClickListener {
            val pkg = binding.editPackageName.text.toString()
            // Only a completely empty field is rejected; text is not trimmed, so spaces alone
            // reach launchApp.
            if (pkg.isNotEmpty()) {
                SystemUtil.launchApp(context!!, pkg)
            } else {
                ToastUtil.showToastInDebug("请输入包名")
            }
        }
        binding.textJp.setOnClickListener {
            // The success toast is shown right after the call returns, whether or not the new
            // locale has visibly taken effect yet.
            LanguageUtils.applyLanguage(Locale.JAPAN, false)
            ToastUtil.showToastInDebug("切换成功")
        }
        binding.textTw.setOnClickListener {
            LanguageUtils.applyLanguage(Locale.TRADITIONAL_CHINESE, false)
            ToastUtil.showToastInDebug("切换成功")
        }
        binding.textCommentDialog.setOnClickListener {
            // Each tap creates and shows a fresh dialog instance.
            NewScoreGuideDialog(context!!).show()
        }
        binding.textEchat.setOnClickListener {
            EChatActivity.launch()
        }
    }

}
