/*
 * Three-value enum; ordinals follow declaration order Female, Male, NobodyKnow.
 */
package com.obterex.teamup.enumerate

enum class Sex {
    Female, Male, NobodyKnow
}
