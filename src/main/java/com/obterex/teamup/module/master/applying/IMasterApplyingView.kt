/*
 * View contract for the applying screen. It adds nothing beyond IBaseView.
 */
package com.obterex.teamup.module.master.applying

import com.obterex.teamup.base.IBaseView

interface IMasterApplyingView: IBaseView {

}
