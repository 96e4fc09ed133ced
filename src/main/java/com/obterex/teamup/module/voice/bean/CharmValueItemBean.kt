/*
 * Charm value entry with a ranking score, a spend amount, and room and user ids.
 */
package com.obterex.teamup.module.voice.bean

class CharmValueItemBean {
    var rankingScore :Double? = null
    var roomUid :String? = null
    var spendAmount :Double? = null
    var userUuid :String? = null
}
