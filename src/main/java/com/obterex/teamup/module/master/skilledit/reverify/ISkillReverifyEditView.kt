/*
 * Callbacks the re-verify presenter drives: game metadata and skill details (either may be null),
 * submit outcome, and an uploaded image's URL.
 */
package com.obterex.teamup.module.master.skilledit.reverify

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.home.bean.MasterQueryBean
import com.obterex.teamup.module.master.bean.SkillMetaInfo

interface ISkillReverifyEditView: IBaseView {

    fun showGameInfo(info: SkillMetaInfo?)

    fun showSkillInfo(data: MasterQueryBean?)

    fun showSubmitStatus(success: Boolean)

    fun uploadAlbum(url: String)

}
