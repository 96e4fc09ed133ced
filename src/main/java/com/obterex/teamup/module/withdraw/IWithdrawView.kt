/*
 * Declares the callback through which the withdrawal outcome reaches the screen.
 */
package com.obterex.teamup.module.withdraw

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.network.base.BaseStatusBean

interface IWithdrawView : IBaseView {

    fun showWithdrawStatus(bean: BaseStatusBean)
}
