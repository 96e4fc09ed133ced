/*
 * Presenter contract that loads a skill's info by its numeric id.
 */
package com.obterex.teamup.module.master.skilledit

import com.obterex.teamup.base.IBasePresenter

interface ISkillEditPresenter : IBasePresenter {
    fun getSkillInfo(skillId: Int)
}
