/*
 * Holds two integer consumption values, maxConsume and needConsume, shaped identically to Grade2
 * and Grade3.
 */
package com.obterex.teamup.module.imcore.bean

data class Grade1(
    val maxConsume: Int,
    val needConsume: Int
)
