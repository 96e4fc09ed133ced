package com.obterex.teamup.module.master.choosegame

/**
 * Category key strings matching two of the keys the screen maps to titles.
 */
object GameCategory {
    const val CATEGORY_GAME = "Game"
    const val CATEGORY_OTHER = "Other"
}
