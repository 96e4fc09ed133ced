/*
 * Holds the resolved dress-up item for each slot type; null means no item was found for that slot.
 */
package com.obterex.teamup.module.dressup

import com.obterex.teamup.module.dressup.bean.DressUpItemBean

class UserDressup {
    var AVATAR_FRAME: DressUpItemBean? = null
    var BUBBLE_BOX: DressUpItemBean? = null
    var TITLE: DressUpItemBean? = null
    var MOUNT: DressUpItemBean? = null
    var ENTRANCE_BANNER: DressUpItemBean? = null
    var PENDANT: DressUpItemBean? = null
}
