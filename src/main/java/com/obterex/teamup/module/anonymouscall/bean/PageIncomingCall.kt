/*
 * Groups one button label with four tip strings, none of them nullable.
 */
package com.obterex.teamup.module.anonymouscall.bean

data class PageIncomingCall(
    val buttonText: String,
    val tip1: String,
    val tip2: String,
    val tip3: String,
    val tip4: String
)
