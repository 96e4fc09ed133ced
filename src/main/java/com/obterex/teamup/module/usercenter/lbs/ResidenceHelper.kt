/*
 * Picks one display name from an Android Address by its country code, and a null address yields an
 * empty string.
 */
package com.obterex.teamup.module.usercenter.lbs

import android.location.Address

fun getLocationStr(address: Address?): String {
    return if (address == null)
        ""
    else when (address.countryCode) {
        "HK", "MO" -> address.countryName
        "ID", "TW" -> {
            if (address.adminArea.isNullOrEmpty()) {
                address.subAdminArea
            } else {
                address.adminArea
            }
        }
        else -> if (address.locality.isNullOrEmpty()) {
            address.adminArea
        } else {
            address.locality
        }
    }
}
