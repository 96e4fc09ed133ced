package com.obterex.teamup.utils

import com.obterex.teamup.constants.ConstantsGlobal

/** Whether IM messages notify this user: the switch the notification settings screen also sets (ConstantsGlobal.messageSwitch). */
fun setNotificationOpen(open: Boolean) {
    ConstantsGlobal.messageSwitch = open
}
