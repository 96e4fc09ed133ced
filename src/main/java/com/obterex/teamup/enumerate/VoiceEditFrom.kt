/*
 * Where a voice edit starts: UserInfo or SkillInfo.
 */
package com.obterex.teamup.enumerate

enum class VoiceEditFrom {
    UserInfo, SkillInfo,
}
