/*
 * Groups the constants for profile list items: view type names, item type codes 1 to 6, and the
 * account status strings.
 */
package com.obterex.teamup.module.usercenter.userinfo.helper

object ProfileConst {

    object PlayerItemViewType {
        const val NORMAL = "NORMAL"
        const val FULL_TYPE = "FULL";
    }

    object PlayerItemType {
        const val TYPE_RATING = 1
        const val TYPE_COMMENT_TAG = 2
        const val TYPE_COMMENT = 3
        const val TYPE_SERVICE = 4;
        const val TYPE_COMMENT_MORE = 5
        const val TYPE_SERVICE_MORE = 6
    }

    object UserStatus {
        const val Active = "Active"
        const val DeleteReady = "DeleteReady"
        const val DeleteComplete = "DeleteComplete";
    }

}
