/*
 * Integer codes for two recommendation targets: a profile page or voice room.
 */
package com.obterex.teamup.module.home.recommendation.bean

object RecommendationUserType {
    /**
     * 个人资料页
     */
    const val TYPE_PROFILE = 1

    /**
     * 语聊房
     */
    const val TYPE_VOICE_ROOM = 2
}
