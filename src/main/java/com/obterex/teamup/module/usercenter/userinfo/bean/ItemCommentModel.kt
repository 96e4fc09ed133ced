/*
 * Wraps one PlayerComment as a list item of type TYPE_COMMENT, passing "FULL" to MultipleItem.
 */
package com.obterex.teamup.module.usercenter.userinfo.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.usercenter.userinfo.helper.ProfileConst

class ItemCommentModel(val comment: PlayerComment): MultipleItem(ProfileConst.PlayerItemType.TYPE_COMMENT, "FULL")
