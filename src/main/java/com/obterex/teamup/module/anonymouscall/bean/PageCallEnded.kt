/*
 * Groups one button label with three tip strings, none of them nullable.
 */
package com.obterex.teamup.module.anonymouscall.bean

data class PageCallEnded(
    val buttonText: String,
    val tip1: String,
    val tip2: String,
    val tip3: String
)
