/*
 * Holds nullable open, roomUid and status values that outside code can read but not assign.
 */
package com.obterex.teamup.module.anonymouscall.bean

class AnonymousCallStatusBean {
    var open: Int? = null
        private set
    var roomUid: String? = null
        private set
    var status: Int? = null
        private set
}
