/*
 * Holds the constants and screen metrics used to size image URLs: domain keywords, the design base
 * width, an output size cap and a density cap.
 */
package com.obterex.teamup.extention.imageview

import android.content.res.Resources

object ImageConfig {
    // 需要追加尺寸参数的图片域名关键字
    val SUPPORTED_DOMAINS = listOf(
        "acmegames",
        "sampleplay"
    )
    const val MAX_IMAGE_SIZE = 1080

    // Design稿基准宽度（根据项目实际情况调整）
    const val DESIGN_BASE = 375

    // 添加屏幕宽度属性和getter
    val screenWidth: Int by lazy {
        // Read from system resources on first use, then kept for the life of the process.
        Resources.getSystem().displayMetrics.widthPixels
    }

    // 添加屏幕密度属性和getter
    val screenDensity: Float by lazy {
        Resources.getSystem().displayMetrics.density
    }
    // 添加最大密度限制
    const val MAX_DENSITY = 2.5f

}
