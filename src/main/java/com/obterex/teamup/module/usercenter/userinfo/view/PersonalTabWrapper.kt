/*
 * Pairs the tab strip with the pager it drives so the MVP layer can hold both as one view; getView
 * returns only the tab strip.
 */
package com.obterex.teamup.module.usercenter.userinfo.view

import android.view.View
import com.obterex.teamup.base.mvp.MVPView
import com.obterex.teamup.library.pager.CommonViewPager

class PersonalTabWrapper(val tabView: PersonalTabView, val viewPager: CommonViewPager) : MVPView {
    override fun getView(): View = tabView
}
