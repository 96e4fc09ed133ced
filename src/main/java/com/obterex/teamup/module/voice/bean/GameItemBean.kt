/*
 * Describes one room listing: cover and background image URLs, game type, name, seat and user
 * counts, and open state with a password. Every property is nullable with a private setter, and
 * the class never assigns any of them, so each reader must handle null.
 */
package com.obterex.teamup.module.voice.bean

class GameItemBean {
    /**
     * backImgUrl :
     * coverImgUrl :
     * desc : 小屋1
     * gameType : lostAtk
     * hotVal : 0
     * name : 业了个了
     * open : true
     * password : 123456
     * recommend : 0
     * roomTheme : 23
     * roomType : 1
     * roomUid : ROOM8b756600b9
     * seats : 4
     * userNum : 0
     */

    var backImgUrl: String? = null
        private set
    var coverImgUrl: String? = null
        private set
    /**
     * createBy does not appear among the sample fields listed above.
     */
    var createBy: String? = null
        private set
    var desc: String? = null
        private set
    var gameType: String? = null
        private set
    var hotVal: Int? = null
        private set
    var name: String? = null
        private set
    var open: Boolean? = null
        private set
    var password: String? = null
        private set
    var recommend: Int? = null
        private set
    var roomTheme: Int? = null
        private set
    var roomType: Int? = null
        private set
    var roomUid: String? = null
        private set
    var seats: Int? = null
        private set
    var userNum: Int? = null
        private set
}
