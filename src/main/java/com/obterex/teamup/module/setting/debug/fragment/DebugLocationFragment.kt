/*
 * Shows the address for either typed-in coordinates or the device's current position. A tap on the
 * location text reads both edit fields. When both parse, a Location is built from them; otherwise
 * LocationHelper is asked for a fix. Both paths end in showAddress, which resolves addresses
 * through AsyncDo.call and fills the labelled rows from the first result. The helper's listener is
 * released in onDestroy.
 */
package com.obterex.teamup.module.setting.debug.fragment

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.databinding.ActivityLocationDebugBinding
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.AsyncDo
import com.obterex.teamup.library.utils.LocationHelper
import com.obterex.teamup.library.utils.ToastUtil

class DebugLocationFragment : BaseFragment<ActivityLocationDebugBinding>() {

    private val locationHelper by lazy { LocationHelper() }

    override fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityLocationDebugBinding {
        return ActivityLocationDebugBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    override fun initViews() {
        binding.layoutTitle.showOrHide(false)
        binding.textLocation.setOnClickListener {
            val lat = binding.editLat.text.toString().toDoubleOrNull()
            val lon = binding.editLon.text.toString().toDoubleOrNull()
            if (lat != null && lon != null) {
                // "GPS" only names the provider on this hand-built Location; no GPS request is
                // made here.
                val location = Location("GPS")
                location.latitude = lat
                location.longitude = lon
                showAddress(location)
            } else {
                startLocation()
            }
        }
    }

    private fun showAddress(location: Location?) {
        // A null location from the listener ends here with no rows changed.
        location ?: return
        AsyncDo.call({ locationHelper.getAddress(context!!, location) }, { addressList ->
            val address = addressList?.getOrNull(0)
            if (address != null) {
                binding.layoutLanLon.setValueText("${address.latitude}, ${address.longitude}")
                binding.layoutCountryCode.setValueText(address.countryCode)
                binding.layoutCountryName.setValueText(address.countryName)
                binding.layoutCity.setValueText(address.adminArea)
                binding.layoutDirect.setValueText(address.locality)
                binding.layoutPostalCode.setValueText(address.postalCode)
                binding.layoutAddress.setValueText(address.getAddressLine(0))
            } else {
                binding.layoutLanLon.setValueText("${location.latitude}, ${location.longitude}")
            }
        })
    }

    private fun startLocation() {
        locationHelper.getLocation(context!!, object : LocationHelper.ILocationListener {
            override fun onErrorLocation(msg: String) {
                ToastUtil.showToastInDebug(msg)
            }

            override fun onSuccessLocation(location: Location?) {
                showAddress(location)
            }
        })
    }

    override fun onDestroy() {
        // Skipped when context is already null; the listener is released before super.onDestroy
        // runs.
        context?.let { locationHelper.unRegisterListener(it) }
        super.onDestroy()
    }
}
