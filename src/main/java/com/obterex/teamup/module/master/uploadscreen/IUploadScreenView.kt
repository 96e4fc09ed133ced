/*
 * Declares the callbacks the presenter uses to hand game info, existing skill data and an uploaded
 * image URL back to the screen.
 */
package com.obterex.teamup.module.master.uploadscreen

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.home.bean.MasterQueryBean
import com.obterex.teamup.module.master.bean.SkillMetaInfo

interface IUploadScreenView : IBaseView {

    fun showGameInfo(info: SkillMetaInfo?)

    fun showSkillInfo(data: MasterQueryBean?)

    fun uploadAlbum(url: String)
}
