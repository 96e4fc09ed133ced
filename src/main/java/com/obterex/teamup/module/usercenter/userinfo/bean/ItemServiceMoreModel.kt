package com.obterex.teamup.module.usercenter.userinfo.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem

/**
 * Carries no data; it passes 6 to MultipleItem, unique among these row models.
 */
class ItemServiceMoreModel: MultipleItem(6, "FULL")
