package com.obterex.teamup.module.gift.view

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.LottieCompositionCache

/** Gift animations already loaded by url (Lottie's composition cache, keyed as Lottie keys urls). */
class AnimationCache private constructor() {
    fun get(url: String?): LottieComposition? = url?.let { LottieCompositionCache.getInstance().get("url_$it") }

    companion object {
        private val instance = AnimationCache()

        @JvmStatic
        fun getInstance() = instance
    }
}
