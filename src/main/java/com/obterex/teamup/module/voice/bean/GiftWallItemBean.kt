/*
 * One gift wall entry with its name, type, image and count.
 */
package com.obterex.teamup.module.voice.bean

class GiftWallItemBean {
    //名字
    var name: String? = null
    //礼物类型
    var giftType: String? = null
    //图片
    var imageUrl: String? = null
    //数量
    var count:Int? = null
}
