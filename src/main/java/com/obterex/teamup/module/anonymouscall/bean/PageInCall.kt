/*
 * Groups one button label with seven numbered tip strings, all of them non-nullable.
 */
package com.obterex.teamup.module.anonymouscall.bean

data class PageInCall(
    val buttonText: String,
    val tip1: String,
    val tip2: String,
    val tip3: String,
    val tip4: String,
    val tip5: String,
    val tip6: String,
    val tip7: String
)
