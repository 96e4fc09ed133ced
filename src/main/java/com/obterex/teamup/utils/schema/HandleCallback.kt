/*
 * Reports whether a link was handled, its URL and optional data.
 */
package com.obterex.teamup.utils.schema

interface HandleCallback {
    fun onSchemaHandleOver(isHandled: Boolean, url: String, data: Map<String, Any?>? =null)
}
