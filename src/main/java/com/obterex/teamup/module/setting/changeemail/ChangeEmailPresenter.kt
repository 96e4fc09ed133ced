/*
 * Injectable presenter for the change-email host, with no behaviour of its own.
 */
package com.obterex.teamup.module.setting.changeemail

import com.obterex.teamup.base.IBasePresenter

import javax.inject.Inject

class ChangeEmailPresenter @Inject constructor(): IBasePresenter {
}
