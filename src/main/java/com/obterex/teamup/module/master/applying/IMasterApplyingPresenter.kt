/*
 * Presenter contract for the applying screen. It adds nothing beyond IBasePresenter.
 */
package com.obterex.teamup.module.master.applying

import com.obterex.teamup.base.IBasePresenter

interface IMasterApplyingPresenter: IBasePresenter {

}
