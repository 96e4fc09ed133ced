/*
 * A ConstraintLayout type whose companion inflates the gender layout in two ways. One inflates it
 * under a parent, unattached, and casts the root to this class. The other inflates it from a
 * context as a view binding, which is the form the bottom sheet uses.
 */
package com.obterex.teamup.module.usercenter.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.obterex.teamup.R
import com.obterex.teamup.databinding.ItemProfileGenderViewBinding

class ProfileGenderDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object{
        fun newInstance(parent: ViewGroup): ProfileGenderDialogView{
            // The cast works only if the layout's root element is this class. With attachToRoot
            // set to false, the caller must add the view to the parent.
            return LayoutInflater.from(parent.context).inflate(R.layout.item_profile_gender_view, parent, false) as ProfileGenderDialogView
        }

        fun newInstance(context: Context): ItemProfileGenderViewBinding{
            return ItemProfileGenderViewBinding.inflate(LayoutInflater.from(context))
        }
    }
}
