package com.obterex.teamup.module.anonymouscall.bean

//准备通话
data class PagePreparingToCall(
    //按钮文案
    val buttonText: String,

    //主标题
    val tip1: String,

    //副标题-升级可以增加通话时长，有机会与高等级用户通话
    val tip2: String,
    //说明1
    val tip3: String,

    //说明2
    val tip4: String,
    //说明3
    val tip5: String,

    //说明4
    val tip6: String
)
