/*
 * Sends block, unblock and report requests about a target user, and shows a bottom-sheet menu that
 * triggers them. Each request function puts its parameters in a map and turns it into a body with
 * BaseRequest.makeRequestBody. It calls listener.onRequestStart before dispatching and reports the
 * outcome as onResult(true or false). The sheet wraps block and unblock in a UserActionListener
 * that closes the dialog and turns success into onBlackAction. The blacked flag picks both the
 * label and the request.
 */
package com.obterex.teamup.module.usercenter.report

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.obterex.teamup.R
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR

/**
 * The target id goes under the key "blackUuid". The toast is shown before the listener hears the
 * result, and the failure callback gives onResult(false).
 */
fun actionBlack(targetUserId: String, listener: IUserActionListener?) {
    val params = hashMapOf<String, Any>()
    params["blackUuid"] = targetUserId
    val body = BaseRequest.makeRequestBody(params)
    listener?.onRequestStart()
    BaseRequest.request(ManagerFunctionApi.mProfileApi.addToBlackList(body), {
        ToastUtil.showToast(RR.getString(R.string.blockade_success))
        listener?.onResult(true)
    }, {
        ToastUtil.showToast(RR.getString(R.string.blockade_fail))
        listener?.onResult(false)
    })
}

/**
 * Sends the same "blackUuid" body as actionBlack; only the endpoint and the toast texts differ.
 */
fun actionRemoveBlack(targetUserId: String, listener: IUserActionListener?) {
    val params = hashMapOf<String, Any>()
    params["blackUuid"] = targetUserId
    val body = BaseRequest.makeRequestBody(params)
    listener?.onRequestStart()
    BaseRequest.request(ManagerFunctionApi.mProfileApi.removeFromBlackList(body), {
        ToastUtil.showToast(RR.getString(R.string.unblock_success))
        listener?.onResult(true)
    }, {
        ToastUtil.showToast(RR.getString(R.string.unblock_faile))
        listener?.onResult(false)
    })
}

/**
 * Unlike the block calls this shows no toast, so callers must give their own feedback from
 * onResult.
 */
fun actionReport(targetUserId: String, type: String?, reportReason: String, imgList: MutableList<String>, listener: IUserActionListener?) {
    val params = hashMapOf<String, Any>("reportReason" to reportReason, "reportedUuid" to targetUserId, "imageList" to imgList)
    // The key is left out entirely when type is null or empty, rather than sent blank.
    if (!type.isNullOrEmpty()) {
        params["type"] = type
    }
    val body = BaseRequest.makeRequestBody(params)
    listener?.onRequestStart()
    BaseRequest.request(ManagerFunctionApi.mProfileApi.reportUser(body), {
        listener?.onResult(true)
    }, {
        listener?.onResult(false)
    })
}

/**
 * withShare hides both the share entry and its divider line. Example: blacked=true shows the
 * unblock label, and a tap calls actionRemoveBlack instead of actionBlack.
 */
fun showUserActionSheet(context: Context, targetUserId: String, listener: IUserActionListener?, withShare: Boolean = true, blacked: Boolean = false) {
    val dialog = Dialog(context, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_report_choice, null)
    val reportTv = view.findViewById(R.id.dialog_tv_report) as TextView
    val shareTv = view.findViewById(R.id.dialog_tv_share) as TextView
    val shareLine = view.findViewById(R.id.line_share) as View
    val cancelTv = view.findViewById(R.id.dialog_tv_cancel) as TextView
    val blackTv = view.findViewById(R.id.dialog_tv_black) as TextView
    if (blacked) {
        blackTv.text = RR.getString(R.string.unblock)
    }
    shareTv.showOrHide(withShare)
    shareLine.showOrHide(withShare)
    cancelTv.setOnClickListener {
        dialog.dismiss()
    }
    reportTv.setOnClickListener {
        dialog.dismiss()
        // Reporting opens a separate screen with the "user" type, and no listener callback fires
        // for it.
        ReportActivity.launch(targetUserId, "user")
    }
    blackTv.setOnClickListener {
        if (blacked) {
            actionRemoveBlack(targetUserId, object : UserActionListener() {

                override fun onRequestStart() {
                    listener?.onRequestStart()
                    // The sheet closes as soon as the request starts, so the dismiss in onResult
                    // only repeats it.
                    dialog.dismiss()
                }

                override fun onResult(status: Boolean) {
                    dialog.dismiss()
                    // Carries the direction of this action, false for unblock; a failure is passed
                    // on as onResult(false), so the caller can end its loading state.
                    if (status) listener?.onBlackAction(false) else listener?.onResult(false)
                }
            })
        } else {
            actionBlack(targetUserId, object : UserActionListener() {
                override fun onRequestStart() {
                    listener?.onRequestStart()
                    dialog.dismiss()
                }

                override fun onResult(status: Boolean) {
                    dialog.dismiss()
                    // A successful block reaches the outer listener only as onBlackAction(true),
                    // so its onResult is called on failure and never with true.
                    if (status) listener?.onBlackAction(true) else listener?.onResult(false)
                }
            })
        }
    }
    shareTv.setOnClickListener {
        dialog.dismiss()
        // The caller performs the share itself through onShare.
        listener?.onShare()
    }

    // The content view has to be set before show, or the dialog opens empty.
    dialog.setContentView(view)
    dialog.show()
}
