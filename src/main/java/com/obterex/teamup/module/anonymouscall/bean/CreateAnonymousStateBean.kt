/*
 * Holds roomUid and status; both are read-only and default to null.
 */
package com.obterex.teamup.module.anonymouscall.bean

class CreateAnonymousStateBean {
    val roomUid: String? = null

    val status: Int? = null
}
