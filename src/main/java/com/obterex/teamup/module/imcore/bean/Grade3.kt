/*
 * Holds two integer consumption values, maxConsume and needConsume, shaped identically to Grade1
 * and Grade2.
 */
package com.obterex.teamup.module.imcore.bean

data class Grade3(
    val maxConsume: Int,
    val needConsume: Int
)
