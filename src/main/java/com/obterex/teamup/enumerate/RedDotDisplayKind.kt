/*
 * Show/hide flag for red dots with codes 1 and 2; no constant uses 0.
 */
package com.obterex.teamup.enumerate

enum class RedDotDisplayKind(val code: Int, val desc: String) {
    Display(1, "显示"),
    NoDisplay(2, "不显示"),
}
