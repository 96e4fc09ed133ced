/*
 * Receives the screen's view by injection and holds it, adding no behaviour.
 */
package com.obterex.teamup.module.master.applyfail

import javax.inject.Inject

class MasterApplyFailPresenter @Inject constructor(val view: IMasterApplyFailView):
    IMasterApplyFailPresenter {
}
