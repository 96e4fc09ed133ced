/*
 * Callbacks the main screen implements so a presenter can deliver its results: red-dot data, an
 * optional recommend popup, a possibly null Player for the apply status, and server config.
 */
package com.obterex.teamup.module.home.view

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.home.bean.Config
import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.module.home.bean.RecommendPopup
import com.obterex.teamup.module.home.bean.RedDot

interface IMainView : IBaseView {
    fun showRedDotMessageView(data: RedDot)
    fun onRecommendPopupLoaded(bean: RecommendPopup?)

    /**
     * 检查是否能够申请成为陪聊陪玩
     */
    fun showMasterApplyStatus(bean: Player?)

    /**
     * 显示首页服务器配置
     */
    fun showConfig(config: Config)
}
