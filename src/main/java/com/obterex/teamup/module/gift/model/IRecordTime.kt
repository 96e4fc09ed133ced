/*
 * Gives list items a creation timestamp that other code can read.
 */
package com.obterex.teamup.module.gift.model

interface IRecordTime {
    fun getCreateTime(): Long
}
