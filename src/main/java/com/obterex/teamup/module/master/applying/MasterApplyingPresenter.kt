/*
 * Receives the screen's view by injection and holds it, adding no behaviour.
 */
package com.obterex.teamup.module.master.applying

import javax.inject.Inject

class MasterApplyingPresenter @Inject constructor(val view: IMasterApplyingView):
    IMasterApplyingPresenter {
}
