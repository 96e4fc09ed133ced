/*
 * Matches only the exact, case-sensitive string "STORED". It returns the StoredListViewModel from
 * the activity's ViewModel store, so repeated calls with the same activity reuse one instance.
 */
package com.obterex.teamup.module.product.bills.proxy

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.obterex.teamup.module.product.bills.viewmodel.BaseBillsListViewModel
import com.obterex.teamup.module.product.bills.viewmodel.StoredListViewModel

class StoredListProxy : BillsListBaseProxy {
    override fun canHandle(type: String) = "STORED" == type

    override fun newInstance(activity: FragmentActivity): BaseBillsListViewModel =
        ViewModelProviders.of(activity).get(StoredListViewModel::class.java)

}
