/*
 * Skill application review states; ordinals follow declaration order, so Fail sits before Checked
 * and Success.
 */
package com.obterex.teamup.enumerate

/**
 * Description:服务状态
 */
enum class SkillApplyStatus {
    Uncheck, Checking, Fail, Checked, Success
}
