/*
 * Mutable holder for a token and an appId, both null until assigned.
 */
package com.obterex.teamup.module.voice.bean

class RoomTokenBean {
    var token: String? = null;
    var appId: String? = null;
}
