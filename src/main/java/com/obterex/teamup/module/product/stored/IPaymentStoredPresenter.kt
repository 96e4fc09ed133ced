/*
 * Presenter contract that adds no members beyond those inherited from IBasePresenter.
 */
package com.obterex.teamup.module.product.stored

import com.obterex.teamup.base.IBasePresenter

interface IPaymentStoredPresenter : IBasePresenter {

}
