/*
 * Presenter contract for the apply-fail screen. It adds nothing beyond IBasePresenter.
 */
package com.obterex.teamup.module.master.applyfail

import com.obterex.teamup.base.IBasePresenter

interface IMasterApplyFailPresenter: IBasePresenter {

}
