/*
 * Supplies a bottom floating tip built from register_tip_float_view. Tapping its register image
 * reports bottom_register_click and opens login with register_entry set to the BOTTOM_REGISTER
 * code, which reportLoginEvent checks before sending bottom_register_active_success.
 */
package com.obterex.teamup.module.account

import android.view.View
import android.widget.ImageView

import com.obterex.teamup.R
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.module.account.login.RegisterEntry
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.widget.floattip.BaseBottomFloatView

class RegisterTipFloatView : BaseBottomFloatView() {
    override fun attachLayout(): Int {
        return R.layout.register_tip_float_view
    }

    override fun initView(contentView: View?) {
        // If contentView is null or the layout has no register view, no click listener is set.
        contentView?.findViewById<ImageView>(R.id.register)?.setOnClickListener {
            AnalysisApi.reportFlurryEvent("bottom_register_click")
            NavigationUtil.jumpToLogin(hashMapOf("register_entry" to RegisterEntry.BOTTOM_REGISTER.code))
        }
    }
}
