package com.obterex.teamup.module.usercenter.master

import javax.inject.Inject

/**
 * 商家主页-presenter
 */
class MasterPagePresenter @Inject constructor(
    val view: IMasterPageView
) : IMasterPagePresenter {

}
