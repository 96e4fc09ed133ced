/*
 * Response wrapper whose data is a nullable string-to-string map, so callers must handle null.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class FriendRemarkListEntity(
   val data:Map<String,String>?
): BaseStatusBean()
