/*
 * A bottom-sheet dialog that lets the user choose one of two genders. initView preselects the row
 * whose label matches the given gender, ignoring case. Tapping a row toggles the two check icons
 * and stores that row's label in currentGender. Confirm passes that label to the listener and then
 * dismisses the dialog.
 */
package com.obterex.teamup.module.usercenter.edit.widget

import android.content.Context
import android.view.View
import com.obterex.teamup.R
import com.obterex.teamup.databinding.ItemProfileGenderViewBinding
import com.obterex.teamup.widget.KTCommonDialog

class ProfileGenderBottomSheet(context: Context,
                               val gender: String?,
                               val listener: OnConfirmClickListener?): KTCommonDialog<ItemProfileGenderViewBinding>(context, R.style.BottomSheetDialog) {

    /**
     * If nothing matched and no row was tapped, this stays empty, and Confirm then reports an
     * empty string.
     */
    var currentGender: String = ""

    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // The match is made against the label text as shown, so the value reported back is that
        // text, not a fixed code. A null gender matches neither label, and both icons keep their
        // layout defaults.
        if(gender?.uppercase() == binding.textFemale.text.toString().uppercase()){
            femaleSelected()
        }else if(gender?.uppercase() == binding.textMale.text.toString().uppercase()){
            maleSelected()
        }

        binding.layoutFemale.setOnClickListener {
            femaleSelected()
        }
        binding.layoutMale.setOnClickListener{
            maleSelected()
        }
        binding.btnConfirm.setOnClickListener {
            listener?.onConfirm(currentGender)
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun femaleSelected(){
        binding.imgFemaleSelected.visibility = View.VISIBLE
        binding.imgMaleSelected.visibility = View.GONE
        currentGender = binding.textFemale.text.toString()
    }

    private fun maleSelected(){
        binding.imgFemaleSelected.visibility = View.GONE
        binding.imgMaleSelected.visibility = View.VISIBLE
        currentGender = binding.textMale.text.toString()
    }

    /**
     * This is a getter, so each read inflates a new binding through ProfileGenderDialogView.
     */
    override val layoutBinding: ItemProfileGenderViewBinding
        get() = ProfileGenderDialogView.newInstance(context)

    /**
     * 点击确定
     */
    interface OnConfirmClickListener {
        fun onConfirm(gender: String)
    }
}
