/*
 * View type constant shared by the presenter's rows and the provider.
 */
package com.obterex.teamup.module.userlevel.bean

object UserLevelItemType {
    const val USER_LEVEL_LEVEL_ITEM = 1000
}
