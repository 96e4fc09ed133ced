/*
 * Groups one text-settings object for each call page, from preparing through incoming, plus the
 * standalone notOpenTimeTip string.
 */
package com.obterex.teamup.module.anonymouscall.bean

data class AnonymousTextConfig(
    val pagePreparingToCall: PagePreparingToCall,
    val pageCalling: PageCalling,
    val pageNotConnected: PageNotConnected,
    val pageInCall: PageInCall,
    val pageCallEnded: PageCallEnded,
    val pageIncomingCall: PageIncomingCall,
    val notOpenTimeTip:String
)
