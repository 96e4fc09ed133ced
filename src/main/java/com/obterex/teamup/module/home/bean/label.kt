/*
 * Holds one label's id, name, type and display type, with a toString listing all four fields.
 */
package com.obterex.teamup.module.home.bean

data class label(
    val labelId: Int,
    val labelName: String,
    val labelType: String,
    val showType: String,
) {
	override fun toString(): String {
		return "label(labelId=$labelId, labelName=$labelName, labelType=$labelType, showType=$showType)"
	}
}
