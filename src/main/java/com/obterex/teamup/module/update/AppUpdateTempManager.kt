/*
 * Checks the app's own backend for a newer version and compares it with the installed version
 * code. When an update is needed, it passes the Update to onUpdateAvailable if that is set, or
 * otherwise shows a dialog that sends the user to the Play Store. One Dialog instance is reused,
 * and each show rebuilds its content. For forced updates, the close button is hidden, the dialog
 * cannot be cancelled, and tapping update leaves it open.
 */
package com.obterex.teamup.module.update

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.obterex.teamup.R
import com.obterex.teamup.databinding.DialogUpdateBinding
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SystemUtil

class AppUpdateTempManager(val context: Context) {
    fun checkForAppUpdate() {
        val observable = ManagerFunctionApi.mUpdateApi.checkUpdate()
        // Only the first callback acts; the other two are empty, so a failed request shows
        // nothing.
        BaseRequest.request(observable, { updateBean ->
            checkVersionCode(updateBean.data)
        }, {}, {})
    }

    private val dialog: Dialog by lazy {
        Dialog(context, R.style.TranslucentBackground)
    }

    /**
     * When set, this replaces the built-in dialog, and the caller decides how to present the
     * update.
     */
    var onUpdateAvailable: ((Update) -> Unit)? = null

    private fun checkVersionCode(update: Update) {
        // Example: with installed code 10, latest 12 and minimum 9, this triggers as an optional
        // update unless forceUpdate is set; with latest 10 and minimum 11, it triggers and
        // isForceUpdate is true.
        if (update.versionCodeValue > SystemUtil.versionCode || update.miniVersionCodeValue > SystemUtil.versionCode) {
            if (onUpdateAvailable != null) {
                onUpdateAvailable?.invoke(update)
            } else {
                showUpdateDialog(update)
            }
        }
    }

    fun showUpdateDialog(updateBean: Update, onDismiss: () -> Unit = {}) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            onDismiss()
        }
        // A fresh binding per call ties every click handler to this updateBean.
        val binding = DialogUpdateBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        with(binding) {
            imgClose.showOrHide(!updateBean.isForceUpdate)
            update.setOnClickListener {
                jumpToGooglePlay()
                // A forced update keeps the dialog up, so the user cannot return to the app
                // without updating.
                if (!updateBean.isForceUpdate) {
                    dialog.dismiss()
                }
            }
            imgClose.setOnClickListener {
                dialog.dismiss()
            }
            with(feature) {
                val featureDesc = updateBean.featureDesc
                // A null or empty description hides its section entirely.
                if (featureDesc.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = featureDesc
                }
            }

            with(bugFix) {
                val bugFixDesc = updateBean.bugFixDesc
                if (bugFixDesc.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = bugFixDesc
                }
            }

            tip.text = with(updateBean.title) {
                // A non-empty title shows the not_support_title string, not the title text;
                // otherwise it shows update_title with the current name, such as "V1.2.3".
                if (!this.isNullOrEmpty()) RR.getString(com.obterex.teamup.library.R.string.not_support_title) else RR.getString(R.string.update_title, "V${SystemUtil.versionName}")
            }
        }

        // Non-cancelable blocks back-press and outside-touch dismissal for forced updates.
        dialog.setCancelable(!updateBean.isForceUpdate)
        dialog.show()
    }

    private fun jumpToGooglePlay() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // The market scheme targets the Play Store app; the web URL below is tried only when
            // nothing handles it.
            intent.data = Uri.parse("market://details?id=${context.packageName}")
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    ToastUtil.showToast(context.getString(R.string.can_not_open_google_play))
                }
            }
        } catch (e: ActivityNotFoundException) {
            // Covers the activity disappearing between resolveActivity and startActivity.
            ToastUtil.showToast(context.getString(R.string.can_not_open_google_play))
        }
    }
}
