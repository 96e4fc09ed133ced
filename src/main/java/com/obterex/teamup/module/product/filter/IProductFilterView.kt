package com.obterex.teamup.module.product.filter

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.master.bean.SkillMetaInfo

interface IProductFilterView : IBaseView {
    /**
     * The gender, level and price filter controls are filled from this metadata.
     */
    fun showGameLevel(bean: SkillMetaInfo)
}
