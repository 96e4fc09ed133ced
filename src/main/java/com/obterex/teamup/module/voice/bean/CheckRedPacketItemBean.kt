/*
 * Red packet check result holding amounts, kind and status codes, the target and owner, and a
 * records list. Every field is mutable and nullable.
 */
package com.obterex.teamup.module.voice.bean

class CheckRedPacketItemBean{
    var accountKind:String?=null
    var amount :Int?= null
    var conditionKind :Int?= null
    var id :Int?= null
    var records :List<Records>?= null
    var status :Int?= null
    var targetId :String?= null
    var total :Int?= null
    var type :Int?= null
    var userNickname :String?= null
    var userUuid :String?= null
}
