/*
 * Holds a list of game type entries and a list of image strings; both start null, and only the
 * class itself could assign them.
 */
package com.obterex.teamup.module.voice.bean

class GameConfigItemBean {
    /**
     * games : [{"amount":1560,"gameId":19,"gameType":"er","name":"英雄联盟"},{"amount":412,"gameId":36,"gameType":"hps","name":"荒野行动"},{"amount":1053,"gameId":38,"gameType":"twoek","name":"绝地求生"},{"amount":330,"gameId":62,"gameType":"dnf","name":"dnf"}]
     */

    var games: List<GameConfigTypeBean>? = null
        private set
    var imgs: List<String>? = null
        private set

}
