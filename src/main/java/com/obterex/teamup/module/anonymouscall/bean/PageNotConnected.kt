package com.obterex.teamup.module.anonymouscall.bean

//未接通
data class PageNotConnected(
    //按钮文案
    val buttonText: String,
    //说明
    val tip1: String
)
