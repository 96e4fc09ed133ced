/*
 * Page of room items plus a totalRemain count; both are nullable and read-only from outside, so
 * check them for null before use.
 */
package com.obterex.teamup.module.voice.bean

class GameData {
    /**
     * content : [{"backImgUrl":"","coverImgUrl":"","desc":"小屋1","gameType":"lostAtk","hotVal":0,"name":"业了个了","open":true,"password":"123456","recommend":0,"roomTheme":23,"roomType":1,"roomUid":"ROOM8b756600b9","seats":4,"userNum":0}]
     * totalRemain : 3
     */

    var totalRemain: Int? = null
        private set
    var content: List<GameItemBean>? = null
        private set
}
