/*
 * Holds rating totals, a label text, its text size, and top and bottom padding in dp for one
 * TYPE_RATING list item.
 */
package com.obterex.teamup.module.usercenter.userinfo.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.usercenter.userinfo.helper.ProfileConst

class ItemTotalRatingModel(
    val totalRating: Double,
    val totalComment: Double,
    val totalTextStr: String,
    val textSize: Float,
    val paddingTopDp: Float,
    val paddingBottomDp: Float
): MultipleItem(ProfileConst.PlayerItemType.TYPE_RATING, "FULL")
