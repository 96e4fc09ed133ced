/*
 * Holds two integer consumption values, maxConsume and needConsume, shaped identically to Grade1
 * and Grade3.
 */
package com.obterex.teamup.module.imcore.bean

data class Grade2(
    val maxConsume: Int,
    val needConsume: Int
)
