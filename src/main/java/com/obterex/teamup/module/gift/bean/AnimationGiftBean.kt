package com.obterex.teamup.module.gift.bean

import com.obterex.teamup.network.base.BaseBean

class AnimationGiftBean(
    val id: String,
    val animationUrl: String?,
    val animationUrl2: String?,
    val name: String
) : BaseBean {
    /**
     * Returns animationUrl as is when it already points to a json file,
     * otherwise appends "gift.json" to it.
     */
    val targetAnimationUrl: String
        get() = if (animationUrl?.contains("gift.json") == true || animationUrl?.endsWith(".json") == true) {
            // This fallback only satisfies the non-null return type, since this branch is reached
            // only when animationUrl is non-null.
            animationUrl ?: ""
        } else {
            "${animationUrl}gift.json"
        }
}
