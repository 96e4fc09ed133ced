/*
 * Empty injectable presenter that the account settings screen is typed against.
 */
package com.obterex.teamup.module.setting.accountsetting

import com.obterex.teamup.base.IBasePresenter
import javax.inject.Inject

class AccountSettingPresenter @Inject constructor(): IBasePresenter {
}
