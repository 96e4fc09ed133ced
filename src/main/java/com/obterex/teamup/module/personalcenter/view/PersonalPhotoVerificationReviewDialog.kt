/*
 * Shows the under-review photo verification state with only help and close controls. This dialog
 * wires no confirm action.
 */
package com.obterex.teamup.module.personalcenter.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.obterex.teamup.R
import com.obterex.teamup.widget.CommonDialog

class PersonalPhotoVerificationReviewDialog(context: Context) : CommonDialog(context) {
    private lateinit var mPersonalPhotoVerificationRuleDialog: PersonalPhotoVerificationRuleDialog
    override fun createContentView(inflater: LayoutInflater?, viewGroup: ViewGroup?): View {
        return View.inflate(context, R.layout.dialog_personal_photo_verification_review, null)
    }

    override fun initView() {
        val help: ImageView = findViewById(R.id.help)
        val close: ImageView = findViewById(R.id.close)
        // Help shows this separate dialog. Its own close only dismisses itself, so this review
        // dialog stays open underneath.
        mPersonalPhotoVerificationRuleDialog = PersonalPhotoVerificationRuleDialog(context)
        help.setOnClickListener {
            mPersonalPhotoVerificationRuleDialog.show()
        }
        close.setOnClickListener { dismiss() }
    }

}
