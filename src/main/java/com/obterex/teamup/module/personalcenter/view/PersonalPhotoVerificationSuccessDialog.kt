/*
 * Shows the successful photo verification state with help and close icons. Help opens a rule
 * dialog and close dismisses this one. No confirm action is wired.
 */
package com.obterex.teamup.module.personalcenter.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.obterex.teamup.R
import com.obterex.teamup.widget.CommonDialog

class PersonalPhotoVerificationSuccessDialog(context: Context) : CommonDialog(context) {
    private lateinit var mPersonalPhotoVerificationRuleDialog: PersonalPhotoVerificationRuleDialog
    override fun createContentView(inflater: LayoutInflater?, viewGroup: ViewGroup?): View {
        return View.inflate(context, R.layout.dialog_personal_photo_verification_success, null)
    }

    override fun initView() {
        val help: ImageView = findViewById(R.id.help)
        val close: ImageView = findViewById(R.id.close)
        // Built in initView, so the help listener set below always has an instance ready when it
        // is tapped.
        mPersonalPhotoVerificationRuleDialog = PersonalPhotoVerificationRuleDialog(context)
        help.setOnClickListener {
            mPersonalPhotoVerificationRuleDialog.show()
        }
        close.setOnClickListener { dismiss() }
    }

}
