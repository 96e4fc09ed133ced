/*
 * Mutable data class for one error entry: message, code and field, each defaulting to empty.
 */
package com.obterex.teamup.network.base

data class ErrorChildBean(var message: String = "", var code: String = "", var field: String = "") : BaseBean
