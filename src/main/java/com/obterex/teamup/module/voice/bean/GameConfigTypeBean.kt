/*
 * One game entry with amount, gameId, gameType and name, all nullable with private setters, so
 * callers must null-check each one.
 */
package com.obterex.teamup.module.voice.bean

class GameConfigTypeBean {
    /**
     * amount : 1560
     * gameId : 19
     * gameType : er
     * name : 英雄联盟
     */

    var amount: Int? = null
        private set
    var gameId: Long? = null
        private set
    var gameType: String? = null
        private set
    var name: String? = null
        private set
}
