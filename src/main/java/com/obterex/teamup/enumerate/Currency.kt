/*
 * Single-constant currency enum, with TWD as the only value.
 */
package com.obterex.teamup.enumerate

enum class Currency {
    TWD
}
