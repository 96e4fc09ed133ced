package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * 控制主页tab延迟显示或隐藏
 */
data class MainTabToggleBean(
        val show: Int,
        val duration: Long = 300,
) : BaseBean
