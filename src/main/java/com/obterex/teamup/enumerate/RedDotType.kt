/*
 * Categories of red-dot indicator, with lowercase constant names.
 */
package com.obterex.teamup.enumerate

/**
 * @Description: 红点类型
 */
enum class RedDotType {
    orders,
    skills,
    followers,
    visitedTimes,
}
