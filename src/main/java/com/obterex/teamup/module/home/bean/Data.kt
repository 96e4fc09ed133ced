/*
 * Payload of BasicConfigBean; recommendPopup is nullable and defaults to null when no value is
 * passed.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseBean

data class Data(
    val giftLabelImage: GiftLabelImage,
    val recommendPopup: RecommendPopup? = null
) : BaseBean
