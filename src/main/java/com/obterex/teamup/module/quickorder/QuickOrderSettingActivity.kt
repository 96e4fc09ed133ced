/*
 * Settings screen for quick ordering, opened by its router path, that titles itself from a string
 * resource and passes each change of the order switch to switchStatus. initData loads nothing, so
 * the switch opens in the state its layout gives it.
 */
package com.obterex.teamup.module.quickorder

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.databinding.ActivityQuickOrderSettingBinding
import com.obterex.teamup.utils.RR

@Route(path = "/order_fast/setting")
class QuickOrderSettingActivity : BaseInjectActivity<IEmptyPresenter, ActivityQuickOrderSettingBinding>(),
    IBaseView {
    override fun initViews() {
        setTitleCommon(RR.getString(R.string.quick_placed_setting));
        // Only the new checked state is passed on; the button reference is ignored.
        binding.orderSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            switchStatus(isChecked)
        }
    }

    private fun switchStatus(status: Boolean) {

    }

    override fun initData() {

    }

    override fun getLayoutBinding(): ActivityQuickOrderSettingBinding =
        ActivityQuickOrderSettingBinding.inflate(layoutInflater)
}
