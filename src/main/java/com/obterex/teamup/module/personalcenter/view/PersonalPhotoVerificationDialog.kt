/*
 * A photo verification prompt built on CommonDialog that inflates its own layout. It has a help
 * icon that opens the rule dialog, a close icon, and a confirm button that opens a web page and
 * then dismisses the prompt.
 */
package com.obterex.teamup.module.personalcenter.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.widget.CommonDialog

class PersonalPhotoVerificationDialog(context: Context) : CommonDialog(context) {
    private lateinit var mPersonalPhotoVerificationRuleDialog: PersonalPhotoVerificationRuleDialog
    override fun createContentView(inflater: LayoutInflater?, viewGroup: ViewGroup?): View {
        return View.inflate(context, R.layout.dialog_personal_photo_verification, null)
    }

    override fun initView() {

        val help: ImageView = findViewById(R.id.help)
        val close: ImageView = findViewById(R.id.close)
        val buttonConfirm: TextView = findViewById(R.id.button_confirm)
        // One rule dialog is created per initView call and reused for every help tap, so repeated
        // taps show the same instance.
        mPersonalPhotoVerificationRuleDialog = PersonalPhotoVerificationRuleDialog(context)
        help.setOnClickListener {
            mPersonalPhotoVerificationRuleDialog.show()
        }
        close.setOnClickListener { dismiss() }
        buttonConfirm.setOnClickListener {
            // Navigation is requested first, and the dialog is dismissed afterwards.
            NavigationUtil.jumpToWebview(ConstantsNet.face_ready)
            dismiss()
        }
    }

}
