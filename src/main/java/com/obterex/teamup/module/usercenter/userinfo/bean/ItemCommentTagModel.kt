/*
 * Carries a possibly null list of CommentTag values as one TYPE_COMMENT_TAG list item.
 */
package com.obterex.teamup.module.usercenter.userinfo.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.usercenter.userinfo.helper.ProfileConst

class ItemCommentTagModel(val tags: List<CommentTag>?) : MultipleItem(ProfileConst.PlayerItemType.TYPE_COMMENT_TAG, "FULL")
