/*
 * Holds one selectable gift recipient's name, uuid, avatar and selection flag.
 */
package com.obterex.teamup.module.voice.bean

class GiftUserBean {

    var name:String? = null

    var uuid:String? = null

    var avatarUrl: String? = null

    var selected:Boolean? = false
}
