/*
 * Matches only the exact, case-sensitive string "Diamonds", unlike the uppercase keys of the other
 * proxies. It returns the activity-scoped DiamondsRecordViewModel, reused across calls with the
 * same activity.
 */
package com.obterex.teamup.module.product.bills.proxy

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.obterex.teamup.module.product.bills.viewmodel.BaseBillsListViewModel
import com.obterex.teamup.module.product.bills.viewmodel.DiamondsRecordViewModel

class DiamondsRecordProxy : BillsListBaseProxy {

    override fun canHandle(type: String) = "Diamonds" == type

    override fun newInstance(activity: FragmentActivity): BaseBillsListViewModel =
        ViewModelProviders.of(activity).get(DiamondsRecordViewModel::class.java)
}
