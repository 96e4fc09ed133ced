/*
 * Declares the presenter calls the skill pricing screen makes: loading skill and range data,
 * saving the price, and verifying email.
 */
package com.obterex.teamup.module.master.skilledit.price

import com.obterex.teamup.base.IBasePresenter

import okhttp3.RequestBody

interface ISkillPriceEditPresenter : IBasePresenter {

    fun getSkillAndMetaInfo(gameId: Int, skillId: Int)
    fun skillSave(body: RequestBody)
    fun verifyEmail(verifyCode: String?, keyUuid: String?)

}
