package com.obterex.teamup.module.home.refactor.helper

import android.content.Context
import android.telephony.TelephonyManager
import com.obterex.teamup.library.constants.ConstantsGlobal

/**
 * Tells which country the device is connecting from, as an upper-case ISO code ("CN", "TW"...),
 * read from the mobile network the device is on (the SIM's country when there is none).
 * The result is null when neither is known.
 */
class IpLocationHelper private constructor() {

    fun getIpLocation(onResult: (String?) -> Unit) {
        val tm = ConstantsGlobal.instance?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val iso = tm?.networkCountryIso?.takeIf { it.isNotEmpty() } ?: tm?.simCountryIso
        onResult(iso?.takeIf { it.isNotEmpty() }?.uppercase())
    }

    companion object {
        private val instance by lazy { IpLocationHelper() }

        @JvmStatic
        fun getSingleton(): IpLocationHelper = instance
    }
}
