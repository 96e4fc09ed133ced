/*
 * Declares the callbacks the presenter uses to pass range data, the stored skill, the save result
 * and the email-verification outcome back to the pricing screen.
 */
package com.obterex.teamup.module.master.skilledit.price

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.home.bean.MasterQueryBean
import com.obterex.teamup.module.master.bean.Data

interface ISkillPriceEditView : IBaseView {
    fun showMetaInfo(data: Data?)

    fun showSkillInfo(data: MasterQueryBean?)

    fun showSubmitStatus(success: Boolean)

    fun showVerifyEmailStatusSuccess()
    fun showVerifyEmailStatusFail(msg: String)

}
