/*
 * Region codes whose string values match their constant names exactly.
 */
package com.obterex.teamup.enumerate

enum class Local(val value: String) {
    CN("CN"),
    TW("TW"),
    US("US"),
    JP("JP"),
}
