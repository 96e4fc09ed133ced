/*
 * Contract for choosing a bills-list ViewModel by a type string: callers ask canHandle first and
 * call newInstance only on a proxy that matched.
 */
package com.obterex.teamup.module.product.bills.proxy

import androidx.fragment.app.FragmentActivity

import com.obterex.teamup.module.product.bills.viewmodel.BaseBillsListViewModel

interface BillsListBaseProxy {
    fun canHandle(type: String): Boolean

    fun newInstance(activity: FragmentActivity): BaseBillsListViewModel
}
