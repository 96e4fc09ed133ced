/*
 * Declares a method that returns a string identifier for the item at a given position.
 */
package com.obterex.teamup.library.widget.recyclerview.helper

interface ItemVisualIdentifies {
    fun getItemIdentify(position: Int): String
}
