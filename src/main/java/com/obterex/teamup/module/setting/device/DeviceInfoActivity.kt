/*
 * Shows a read-only device info page with a title, the app version, the OS version and the device
 * model, all read from SystemUtil. The page opens through the route on the class, which
 * LegalActivity's title icon uses.
 */
package com.obterex.teamup.module.setting.device

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.EmptyPresenter
import com.obterex.teamup.databinding.ActivityDeviceInfoLayoutBinding
import com.obterex.teamup.utils.SystemUtil

@Route(path = "/setting/about/device")
class DeviceInfoActivity : BaseInjectActivity<EmptyPresenter, ActivityDeviceInfoLayoutBinding>() {
    override fun initViews() {
        setTitleCommon(getString(R.string.device_info))
        binding.run {
            // The version is prefixed with "V", so a versionName of 2.3.1 shows as V2.3.1.
            versionName.text = "V${SystemUtil.versionName}"
            systemVersionName.text = SystemUtil.osVersion
            deviceModelName.text = SystemUtil.model
        }
    }

    override fun initData() {
    }

    override fun getLayoutBinding() = ActivityDeviceInfoLayoutBinding.inflate(layoutInflater)
}
