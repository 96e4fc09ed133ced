/*
 * Matches only the exact, case-sensitive string "BILLS". It returns the BillsRecordViewModel from
 * the activity's ViewModel store, so repeated calls with the same activity reuse one instance.
 */
package com.obterex.teamup.module.product.bills.proxy

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.obterex.teamup.module.product.bills.viewmodel.BaseBillsListViewModel
import com.obterex.teamup.module.product.bills.viewmodel.BillsRecordViewModel

class BillsRecordProxy : BillsListBaseProxy {
    override fun canHandle(type: String) = "BILLS" == type

    override fun newInstance(activity: FragmentActivity): BaseBillsListViewModel =
        ViewModelProviders.of(activity).get(BillsRecordViewModel::class.java)
}
