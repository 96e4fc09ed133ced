/*
 * Declares event classes whose type alone identifies the event; senders create one and subscribers
 * pick it by class, reading the constructor payload where there is one.
 */
package com.obterex.teamup.constants

import com.obterex.teamup.module.home.bean.RedDot

object ConstantsEventBus {
    /**
     * 修改邮箱
     */
    class UpdateEmailMessage(val email: String)

    /**
     * 更新 IM 消息数量
     */
    class UpdateImMessageCount

    /**
     * 主页 - 打开/关闭抽屉通信
     */
    class MainDrawerAction(val action: Int) {
        companion object {
            const val ACTION_CLOSE = 0
            const val ACTION_OPEN = 1
        }
    }

    /**
     * 更新首页红点
     */
    class UpdateRedDot(val data: RedDot)

    /**
     * 更新有新消息
     */
    class UpdateRedMessage
}
