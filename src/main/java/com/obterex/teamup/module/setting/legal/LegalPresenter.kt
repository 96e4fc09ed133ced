/*
 * An empty presenter that supplies LegalActivity's presenter type through a no-argument @Inject
 * constructor.
 */
package com.obterex.teamup.module.setting.legal

import com.obterex.teamup.base.IBasePresenter

import javax.inject.Inject

class LegalPresenter @Inject constructor() : IBasePresenter {
}
