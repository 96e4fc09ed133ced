/*
 * Holds a game level, its display text and a screenshot image URL.
 */
package com.obterex.teamup.module.master.skilledit

data class Data(
    val gameLevel: String,
    val gameLevelString: String,
    val screenshotImageUrl: String
)
