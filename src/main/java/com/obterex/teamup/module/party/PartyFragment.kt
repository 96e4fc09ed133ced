/*
 * Inflates fragment_party_layout and wraps its root in a ViewBinding for BaseFragment. initViews,
 * initData and onDestroyView add no behaviour of their own.
 */
package com.obterex.teamup.module.party

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment

class PartyFragment : BaseFragment<ViewBinding>() {

    fun attachLayoutRes(): Int {
        return R.layout.fragment_party_layout
    }

    override fun getLayoutBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        // Passing false leaves attaching the view to viewGroup to the caller, while still using
        // viewGroup for layout parameters.
        val root = inflater.inflate(attachLayoutRes(), viewGroup, false)
        // ViewBinding has a single method, so this lambda serves as getRoot and returns the
        // inflated view.
        return ViewBinding { root }
    }

    override fun initViews() {

    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
