/*
 * Groups the string keys for residence page styles and location statuses, with each nested object
 * holding one family of keys.
 */
package com.obterex.teamup.module.usercenter.lbs

object ResidenceConst {

    object PageStyle {
        const val NORMAL_TITLE = "normal_btn"
        const val JUMP_BTN = "jump_btn"
        const val CLOSE_BTN = "close_btn"
    }

    object LocationStatus {
        const val TARGETED = "targeted"
        const val UN_TARGETED = "un_targeted"
        const val POSITIONING = "positioning"
        const val ERROR = "error"
    }
}
