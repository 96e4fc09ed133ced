/*
 * Pairs a Player with a nullable playerUuid as one TYPE_SERVICE list item, the UUID held apart
 * from the Player.
 */
package com.obterex.teamup.module.usercenter.userinfo.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.module.usercenter.userinfo.helper.ProfileConst

class ItemServiceModel(val playerUuid: String?, val player: Player): MultipleItem(ProfileConst.PlayerItemType.TYPE_SERVICE, "FULL")
