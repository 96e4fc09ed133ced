/*
 * Banner notice content: text fields plus two image strings, all defaulting to empty strings.
 */
package com.obterex.teamup.module.imcore.bean

data class BannerNotice2Bean(
        val content:String="",
        val bottom:String="",
        val img1: String = "",
        val img2: String = ""
)
