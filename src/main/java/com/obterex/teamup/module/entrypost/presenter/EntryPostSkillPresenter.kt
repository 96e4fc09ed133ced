package com.obterex.teamup.module.entrypost.presenter

import android.app.Activity
import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.module.entrypost.model.EntryPostSkillModel
import com.obterex.teamup.module.entrypost.view.EntryPostSelectSkillPicker
import com.obterex.teamup.module.entrypost.view.EntryPostSkillView
import com.obterex.teamup.module.imcore.bean.SkillBean

/**
 * The "link a skill" row of a post: shows the chosen skill, opens the skill picker on tap and
 * reports the choice.
 */
class EntryPostSkillPresenter(
    view: EntryPostSkillView,
    private val onSkillSelected: (SkillBean?) -> Unit
) : MVPPresenter<EntryPostSkillView, EntryPostSkillModel>(view) {

    private val picker by lazy {
        EntryPostSelectSkillPicker(view.context) { onSkillSelected(it) }
    }

    /** The row's own text, shown while no skill is linked. */
    private val placeholder: CharSequence? = view.textSkill?.text

    init {
        view.setOnClickListener {
            picker.showPopWin(view.context as? Activity)
        }
    }

    /** Reloads the player's skills, keeping the given one selected when it is still listed. */
    fun initData(skill: SkillBean?) {
        picker.refreshData(skill)
    }

    override fun bind(model: EntryPostSkillModel) {
        view.textSkill?.text = model.skill?.gameName ?: placeholder
    }
}
