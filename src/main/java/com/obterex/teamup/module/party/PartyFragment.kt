package com.obterex.teamup.module.party

import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment

class PartyFragment : BaseFragment() {

    /**
     * The layout resource for this fragment, returned to BaseFragment.
     */
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_party_layout
    }

    override fun initViews() {

    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
