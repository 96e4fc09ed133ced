/*
 * Mutable holder for a room token and app id, both null until assigned.
 */
package com.obterex.teamup.module.anonymouscall.bean

class RoomTokenBean {
    var appId: String? = null
    var token: String? = null
}
