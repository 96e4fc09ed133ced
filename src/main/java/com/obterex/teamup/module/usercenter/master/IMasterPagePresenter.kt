package com.obterex.teamup.module.usercenter.master

import com.obterex.teamup.base.IBasePresenter

/**
 * 商家主页-presenter
 */
interface IMasterPagePresenter : IBasePresenter {

}
