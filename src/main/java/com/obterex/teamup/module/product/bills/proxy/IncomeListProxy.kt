/*
 * Matches only the exact, case-sensitive string "INCOME". It returns the IncomeListViewModel from
 * the activity's ViewModel store, so repeated calls with the same activity reuse one instance.
 */
package com.obterex.teamup.module.product.bills.proxy

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.obterex.teamup.module.product.bills.viewmodel.BaseBillsListViewModel
import com.obterex.teamup.module.product.bills.viewmodel.IncomeListViewModel

class IncomeListProxy : BillsListBaseProxy {
    override fun canHandle(type: String) = "INCOME" == type

    override fun newInstance(activity: FragmentActivity): BaseBillsListViewModel =
        ViewModelProviders.of(activity).get(IncomeListViewModel::class.java)
}
