/*
 * Builds the profile pager tabs as fragment delegates on construction. The service tab at index 0
 * shows PlayerServiceFragment and the gift_rank tab at index 1 shows PlayerInfoFragment, and both
 * receive the same args Bundle.
 */
package com.obterex.teamup.module.usercenter.userinfo.model

import android.os.Bundle

import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPModel
import com.obterex.teamup.library.pager.delegate.TabFragmentDelegate
import com.obterex.teamup.library.pager.tab.Tab
import com.obterex.teamup.module.usercenter.userinfo.fragment.PlayerInfoFragment
import com.obterex.teamup.module.usercenter.userinfo.fragment.PlayerServiceFragment
import com.obterex.teamup.utils.RR

/**
 *  用户Tab信息model
 */
class PersonalTabModel(private val args: Bundle?) : MVPModel() {
    val fragmentList = mutableListOf<TabFragmentDelegate>()
    init {
        // Runs during construction, so fragmentList is already filled when callers first read it.
        initFragments()
    }
    private fun initFragments() {
        fragmentList.add(
            TabFragmentDelegate(Tab("service", RR.getString(R.string.personal_service_items), 0),
                PlayerServiceFragment::class.java, args))
        fragmentList.add(
            TabFragmentDelegate(Tab("gift_rank", RR.getString(R.string.gift_rank), 1),
                PlayerInfoFragment::class.java, args))
    }
}
