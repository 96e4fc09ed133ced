/*
 * Models dashboard rows as a sealed hierarchy of three data-class variants, so a when over
 * DashboardItem can be exhaustive without an else branch. Every variant carries a string id and
 * mutable top and bottom margins in dp, defaulting to zero.
 */
package com.obterex.teamup.module.personalcenter.bean

import androidx.annotation.DrawableRes

sealed class DashboardItem{
    abstract val id : String
    abstract var marginTopDp: Int
    abstract var marginBottomDp: Int

    /**
     * onClick takes part in the generated equals, so two items differ whenever they hold separate
     * lambda instances.
     */
    data class TopBottom(
        override val id: String,
        @DrawableRes val iconRes: Int,
        val title: String,
        val topText: String,
        var bottomText: String,
        var visible: Boolean = false,
        val onClick: (() -> Unit)? = null,
        override var marginTopDp: Int = 0,
        override var marginBottomDp: Int = 0
    ) : DashboardItem()

    /**
     * Unlike TopBottom, visible defaults to true here.
     */
    data class Personal(
        override val id: String,
        @DrawableRes val iconRes: Int,
        val title: String,
        var value: String = "", //文字
        var visible: Boolean = true,
        val onClick: (() -> Unit)? = null,
        override var marginTopDp: Int = 0,
        override var marginBottomDp: Int = 0
    ) : DashboardItem()

    data class Text(
        override val id: String,
        val text: String,
        val onClick: (() -> Unit)? = null,
        override var marginTopDp: Int = 0,
        override var marginBottomDp: Int = 0
    ) : DashboardItem()
}
