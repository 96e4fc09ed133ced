/*
 * Shows the become-master guide screen. A license checkbox image toggles a flag that enables or
 * disables the become-master button. The license text gets two links that open web pages. The
 * button routes to the skill upload screen. Views are wired in initViews, and no presenter calls
 * appear here.
 */
package com.obterex.teamup.module.master.firstguide

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.ActivityMasterGuideLayoutBinding
import com.obterex.teamup.extention.SpanBean
import com.obterex.teamup.extention.setSpanClickWithMore
import com.obterex.teamup.utils.NavigationUtil

/**
 * Registered under this router path so other screens can open it with NavigationUtil by path.
 */
@Route(path = "/master/guide")
class MasterGuideActivity : BaseInjectActivity<IMasterGuidePresenter, ActivityMasterGuideLayoutBinding>(),
    IMasterGuideView {

    private fun initLicenseView() {
        binding.select.setOnClickListener {
            // Each tap flips licenseSelect, swaps the icon to match, and then syncs the button, so
            // a second tap returns it to unselected and disabled.
            if (licenseSelect) {
                licenseSelect = false
                binding.select.setImageResource(R.mipmap.unseleted)
            } else {
                licenseSelect = true
                binding.select.setImageResource(R.mipmap.red_selected)
            }
            notifyBtnStatus()
        }
        // Both links open the "/web/view" route with their own page URL, title_use false and
        // need_token false, and both are drawn in the same blue color.
        val spanList = mutableListOf<SpanBean>()
        spanList.add(SpanBean(getString(R.string.licensed_application), {
            NavigationUtil.routerNavigation(
                "/web/view", hashMapOf<String, Any>(
                    "url" to ConstantsNet.code_conduct,
                    "title_use" to false,
                    "need_token" to false
                )
            )
        }, resources.getColor(com.obterex.teamup.library.R.color.color_3E67C5)))
        spanList.add(SpanBean(getString(R.string.user_license_agreement), {
            NavigationUtil.routerNavigation(
                "/web/view", hashMapOf<String, Any>(
                    "url" to ConstantsNet.privacy,
                    "title_use" to false,
                    "need_token" to false
                )
            )
        }, resources.getColor(com.obterex.teamup.library.R.color.color_3E67C5)))
        binding.license.setSpanClickWithMore(getString(R.string.skill_certification_license), spanList)
    }

    /**
     * Starts unselected, and notifyBtnStatus reads it to set whether the button is enabled.
     */
    private var licenseSelect = false

    private fun notifyBtnStatus() {
        binding.becomeMaster.isEnabled = licenseSelect
    }

    override fun initViews() {
        setTitleCommon(getString(R.string.become_master))
        binding.becomeMaster.setOnClickListener {
            NavigationUtil.routerNavigation("/master/upload/skill/info")
        }
        // Runs after the button listener is set, and afterwards the button's enabled state changes
        // only through the toggle.
        initLicenseView()
    }

    override fun initData() {

    }

    override fun getLayoutBinding(): ActivityMasterGuideLayoutBinding =
        ActivityMasterGuideLayoutBinding.inflate(layoutInflater)

}
