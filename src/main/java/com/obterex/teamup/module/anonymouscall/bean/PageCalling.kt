/*
 * Groups one button label with two tip strings, neither of them nullable.
 */
package com.obterex.teamup.module.anonymouscall.bean

data class PageCalling(
    val buttonText: String,
    val tip1: String,
    val tip2: String
)
