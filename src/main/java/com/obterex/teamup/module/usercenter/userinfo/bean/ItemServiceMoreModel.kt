/*
 * A list item of type TYPE_SERVICE_MORE with no fields beyond its type and "FULL".
 */
package com.obterex.teamup.module.usercenter.userinfo.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.usercenter.userinfo.helper.ProfileConst

class ItemServiceMoreModel: MultipleItem(ProfileConst.PlayerItemType.TYPE_SERVICE_MORE, "FULL")
