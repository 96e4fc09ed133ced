package com.obterex.teamup.module.usercenter.master

import com.obterex.teamup.base.IBaseView

/**
 * 商家主页-view
 */
interface IMasterPageView : IBaseView {

}
