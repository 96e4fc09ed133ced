package com.obterex.teamup.module.im.chat

/** The avatar pendant (image and scale) the chat list currently draws on the peer's avatar. */
class PendantManager private constructor() {
    var pendantUrl: String? = null
        private set
    var rate: Double = 1.0
        private set

    fun setPendant(url: String?, rate: Double) {
        pendantUrl = url
        this.rate = rate
    }

    companion object {
        private val INSTANCE = PendantManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
