/*
 * Shows the photo verification rules in a dialog whose only control is a close icon that dismisses
 * it. The verification state dialogs each create one and show it from their help icon.
 */
package com.obterex.teamup.module.personalcenter.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.obterex.teamup.R
import com.obterex.teamup.widget.CommonDialog

class PersonalPhotoVerificationRuleDialog(context: Context) : CommonDialog(context) {
    override fun createContentView(inflater: LayoutInflater?, viewGroup: ViewGroup?): View {
        return View.inflate(context, R.layout.dialog_personal_photo_verification_rule, null)
    }

    override fun initView() {

        val close: ImageView = findViewById(R.id.close)
        close.setOnClickListener { dismiss() }
    }

}
