/*
 * View contract for the apply-fail screen. It adds nothing beyond IBaseView.
 */
package com.obterex.teamup.module.master.applyfail

import com.obterex.teamup.base.IBaseView

interface IMasterApplyFailView: IBaseView {

}
