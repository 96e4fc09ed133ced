package com.obterex.teamup.module.usercenter.userinfo.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem

/**
 * Carries no data; it passes 5 to MultipleItem, unique among these row models.
 */
class ItemCommentMoreModel: MultipleItem(5, "FULL")
