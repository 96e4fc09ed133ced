/*
 * Shows the result of grabbing a quick order, styled by GrabOrdersResult.status. onCreate inflates
 * the binding, stretches the window to full size and then calls initView, so the lateinit binding
 * is set before anything reads it. On success, one button opens chat with result.uuid and the
 * other sends acceptOrder for result.orderNo and then navigates to the order-list web page. On
 * failure, the cancel button is passed showOrHide(false) and the confirm button only dismisses.
 */
package com.obterex.teamup.module.quickorder

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.LayoutQuickOrderResultDialogBinding
import com.obterex.teamup.enumerate.UserType
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.quickorder.bean.GrabOrdersResult
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR

class GrabOrdersResultDialog(context: Context, val result: GrabOrdersResult) :
    Dialog(context, R.style.CommonAlertDialog) {
    lateinit var binding: LayoutQuickOrderResultDialogBinding

    /**
     * Normal users get checkType "placed"; every other kind, including a null userInfo, gets
     * "received". Example: a Normal user opens order_list_url?checkType=placed.
     */
    private fun gotoQuickOrderHome() {
        val userInfo = ConstantsGlobal.userInfo
        val checkType =
            if (userInfo?.userKind == UserType.Normal.value) {
                "placed"
            } else {
                "received"
            }
        NavigationUtil.routerNavigation(
            "/web/view",
            hashMapOf("url" to "${ConstantsNet.order_list_url}?checkType=$checkType", "title_need" to false)
        )
        dismiss()
    }

    private fun initView() {
        if (result.status) {
            binding.imgIcon.setImageResource(R.mipmap.icon_quick_order_result_success)
            binding.textTitle.text = RR.getString(R.string.grab_order_success)
            binding.textTip.text = RR.getString(R.string.grab_order_success_tip)

            binding.buttonCancel.text = RR.getString(R.string.chat)
            binding.buttonSure.text = RR.getString(R.string.grab_order_now)

        } else {
            binding.imgIcon.setImageResource(R.mipmap.icon_quick_order_result_fail)
            binding.textTitle.text = RR.getString(R.string.grab_order_fail)
            binding.textTip.text = RR.getString(R.string.grab_order_fail_tip)
            binding.buttonCancel.showOrHide(false)
            binding.buttonSure.text = RR.getString(R.string.all_right)
        }
        // This listener is attached in both branches; it opens chat for result.uuid and then
        // closes the dialog.
        binding.buttonCancel.setOnClickListener {
            startChatActivity(result.uuid, "")
            dismiss()
        }

        binding.buttonSure.setOnClickListener {
            // The order number is sent under the key "uuid". All three callbacks passed to
            // BaseRequest.request call gotoQuickOrderHome, so the list page opens and the dialog
            // closes whichever callback runs.
            if (result.status) {
                // 抢单
                BaseRequest.request(
                    ManagerFunctionApi.mOrderApi.acceptOrder(BaseRequest.makeRequestBody(hashMapOf("uuid" to result.orderNo))),
                    {
                        // 抢单成功，跳转到订单列表
                        gotoQuickOrderHome()
                    },
                    {
                        gotoQuickOrderHome()
                    }, {
                        gotoQuickOrderHome()
                    })
            } else dismiss()
        }
    }

    /**
     * 开始聊天页面
     */
    private fun startChatActivity(uuid: String, userName: String) {
        FlutterRouter.openChatPage(context, uuid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, which reads binding; setContentView then uses its root.
        binding = LayoutQuickOrderResultDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        // The window attributes are changed in place to MATCH_PARENT in both directions; a null
        // window leaves the size unchanged.
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        initView()
    }
}
