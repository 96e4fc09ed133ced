/*
 * View contract that shows nullable player info for a skill, plus nullable level text and a
 * screenshot URL.
 */
package com.obterex.teamup.module.master.skilledit

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.home.bean.Player

interface ISkillEditView : IBaseView {
    fun showSkillInfo(info: Player?)
    fun showLevelInfo(gameLevelString: String?, screenshotImageUrl: String?)
}
