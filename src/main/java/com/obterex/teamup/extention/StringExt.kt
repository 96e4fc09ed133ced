/*
 * Small String helpers that mask phone numbers, shorten long names and pick a display pronoun.
 */
package com.obterex.teamup.extention

import com.obterex.teamup.R
import com.obterex.teamup.utils.RR

fun String.encodePhoneNum(): String {
    // Masks the four characters before the last two. For example, "0123456789" becomes
    // "0123****89".
    return if (isEmpty()) this
    else replaceRange(length-6,length-2,"****")
}

fun String.nameInterceptor(start: Int = 0, end:Int = 8, replace: String = "..."): String {
    var name = this
    if (this.length > 8) {
        name = this.substring(start, end) + replace
    }
    return name
}

fun String.sexToPersonalPronouns(): String {
    // Any value other than "Female" maps to him.
    return when(this) {
        "Male" -> RR.getString(R.string.him)
        "Female" -> RR.getString(R.string.her)
        else -> RR.getString(R.string.him)
    }
}
