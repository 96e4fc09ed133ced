/*
 * Screen that implements its own view interface, gets its presenter type through
 * BaseInjectActivity and inflates ActivityMasterPageLayoutBinding; both init hooks are empty.
 */
package com.obterex.teamup.module.usercenter.master

import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.databinding.ActivityMasterPageLayoutBinding

/**
 * 商家主页
 */
class MasterPageActivity : BaseInjectActivity<IMasterPagePresenter, ActivityMasterPageLayoutBinding>(), IMasterPageView {

    /**
     * Inflates with no parent view, using the activity's layoutInflater.
     */
    override fun getLayoutBinding(): ActivityMasterPageLayoutBinding {
        return ActivityMasterPageLayoutBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initViews() {

    }
}
