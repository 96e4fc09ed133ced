/*
 * Callbacks that a float view fires after it has shown and after it has been dismissed.
 */
package com.obterex.teamup.library.widget.floatview

interface OnFloatViewListener {
    fun onShowSuccess()
    fun onDismiss()
}
