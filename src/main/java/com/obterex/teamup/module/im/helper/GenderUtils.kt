package com.obterex.teamup.module.im.helper

import com.obterex.teamup.extention.sexToPersonalPronouns

object GenderUtils {
    /** The pronoun ("him"/"her") for a user's sex, as the notices word it. */
    fun getSexLabel(sex: String): String = sex.sexToPersonalPronouns()
}
