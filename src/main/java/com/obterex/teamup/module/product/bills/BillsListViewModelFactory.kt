/*
 * Picks the bills view model for a list type by asking each registered proxy in turn whether it
 * handles the type. The first proxy that accepts builds the instance for the given activity.
 * Proxies are added in a fixed order in init, so when two accept the same type, the earlier one
 * wins.
 */
package com.obterex.teamup.module.product.bills

import androidx.fragment.app.FragmentActivity
import com.obterex.teamup.module.product.bills.proxy.BillsListBaseProxy
import com.obterex.teamup.module.product.bills.proxy.BillsRecordProxy
import com.obterex.teamup.module.product.bills.proxy.DiamondsRecordProxy
import com.obterex.teamup.module.product.bills.proxy.IncomeListProxy
import com.obterex.teamup.module.product.bills.proxy.StoredListProxy
import com.obterex.teamup.module.product.bills.viewmodel.BaseBillsListViewModel

class BillsListViewModelFactory {

    private val viewModels = mutableListOf<BillsListBaseProxy>()

    init {
        viewModels.apply {
            add(BillsRecordProxy())
            add(DiamondsRecordProxy())
            add(IncomeListProxy())
            add(StoredListProxy())
        }
    }

    /**
     * 不同条件分支调用不同ViewModel
     * @param type Type
     * @param activity FragmentActivity
     * @return BaseBillsListViewModel
     */
    fun getInstance(type: String, activity: FragmentActivity): BaseBillsListViewModel {
        viewModels.forEach {
            if (it.canHandle(type)) {
                return it.newInstance(activity)
            }
        }
        // This is reached only when no registered proxy's canHandle returns true for the type.
        throw ViewModelNotFoundException(type)
    }
}
