/*
 * A gift record whose fields start null and have private setters, so outside code cannot assign
 * them; id and paymentAmount are Int here.
 */
package com.obterex.teamup.module.voice.bean

class Gifts {
    var id: Int? = null
        private set
    var name: String? = null
        private set
    var imageUrl: String? = null
        private set
    var animationUrl: String? = null
        private set
    var paymentAmount: Int? = null
        private set
}
