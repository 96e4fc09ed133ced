package com.obterex.teamup.module.im.chat

import android.view.View
import com.obterex.teamup.module.imcore.bean.SkillBean

/**
 * Drives the order notice above the chat input: which skill it offers, whether it shows, and the
 * "switch skill" tap (only when the player has more than one skill).
 */
class OrderNoticePresenter(private val layout: View?) {

    var skill: SkillBean? = null
        private set
    private var canSwitch = false
    private var visible = true
    private var onSwitch: ((String?) -> Unit)? = null

    fun showNotice(bean: SkillBean?, canSwitch: Boolean, onSwitch: (String?) -> Unit) {
        this.onSwitch = onSwitch
        layout?.setOnClickListener { if (this.canSwitch) this.onSwitch?.invoke(skill?.id?.toString()) }
        updateSkill(bean, canSwitch)
    }

    fun updateSkill(bean: SkillBean?, canSwitch: Boolean) {
        skill = bean
        this.canSwitch = canSwitch
        refresh()
    }

    fun setNoticeVisible(visible: Boolean) {
        this.visible = visible
        refresh()
    }

    fun refresh() {
        ViewUtil.setVisible(layout, visible && skill != null)
    }
}
