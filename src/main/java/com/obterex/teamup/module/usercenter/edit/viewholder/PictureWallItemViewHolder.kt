/*
 * Holds one picture-wall item view and adds nothing to BaseViewHolder.
 */
package com.obterex.teamup.module.usercenter.edit.viewholder

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class PictureWallItemViewHolder(view: View) : BaseViewHolder(view)
