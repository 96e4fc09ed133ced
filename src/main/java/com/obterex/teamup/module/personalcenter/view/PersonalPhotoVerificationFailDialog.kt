/*
 * Shows the failed photo verification state with the same help, close and confirm controls as the
 * verification prompt, but its confirm button only dismisses and opens nothing.
 */
package com.obterex.teamup.module.personalcenter.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.widget.CommonDialog

class PersonalPhotoVerificationFailDialog(context: Context) : CommonDialog(context) {
    private lateinit var mPersonalPhotoVerificationRuleDialog: PersonalPhotoVerificationRuleDialog
    override fun createContentView(inflater: LayoutInflater?, viewGroup: ViewGroup?): View {
        return View.inflate(context, R.layout.dialog_personal_photo_verification_fail, null)
    }

    override fun initView() {
        val help: ImageView = findViewById(R.id.help)
        val close: ImageView = findViewById(R.id.close)
        val buttonConfirm: TextView = findViewById(R.id.button_confirm)
        // Assigned here rather than at construction because the field is lateinit. Reading it
        // before initView runs throws UninitializedPropertyAccessException.
        mPersonalPhotoVerificationRuleDialog = PersonalPhotoVerificationRuleDialog(context)
        help.setOnClickListener {
            mPersonalPhotoVerificationRuleDialog.show()
        }
        close.setOnClickListener { dismiss() }
        // Confirm and close behave the same here: both just dismiss.
        buttonConfirm.setOnClickListener {
            dismiss()
        }
    }

}
