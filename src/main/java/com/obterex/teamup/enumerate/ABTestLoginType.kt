/*
 * Two login-window variants, each with a string value identical to its constant name.
 */
package com.obterex.teamup.enumerate

enum class ABTestLoginType(val value: String) {
    NewWindow("NewWindow"),
    OldWindow("OldWindow"),
}
