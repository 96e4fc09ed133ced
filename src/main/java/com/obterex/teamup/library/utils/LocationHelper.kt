/*
 * Obtains a single device location and reports it through ILocationListener. getLocation requests
 * the location permission group, and once it is granted, getBestLocation picks a provider. If that
 * provider has a last-known fix, it is delivered at once; otherwise MyLocationListener is
 * registered for updates. The first update is forwarded to the caller, after which the helper
 * unregisters itself and drops its stored Context. The Context and callback are held in fields, so
 * one instance serves one request at a time.
 */
package com.obterex.teamup.library.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.PermissionUtils
import java.util.Locale

class LocationHelper {

    companion object {
        /**
         * Updates arrive at most every 2000 ms, and the minimum distance of 0 metres lets any
         * movement qualify.
         */
        private const val REFRESH_TIME = 2000L
        private const val METER_POSITION = 0F
    }

    interface ILocationListener {
        fun onSuccessLocation(location: Location?)
        fun onErrorLocation(msg: String)
    }

    private var context: Context? = null
    private var listener: LocationListener? = MyLocationListener()
    private var mLocationListener: ILocationListener? = null

    /**
     * 检查权限
     */
    private fun checkAllPermission(context: Context): Boolean {
        // Returns true only when neither coarse nor fine location is granted, and callers treat
        // true as the signal to stop.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
    }

    private fun checkCoarsePermission(context: Context): Boolean {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * 获取位置信息服务
     */
    private fun getLocationManager(context: Context): LocationManager {
        return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private fun getBestLocation(context: Context, locationListener: ILocationListener, targetCriteria: Criteria? = null) {
        // Kept so that MyLocationListener can unregister after the first fix.
        this.context = context
        val locationManager = getLocationManager(context)
        val criteria =  if (targetCriteria != null) {
            targetCriteria
        } else {
            Criteria().apply {
                powerRequirement = Criteria.POWER_LOW
                bearingAccuracy = Criteria.ACCURACY_MEDIUM
                accuracy = Criteria.ACCURACY_FINE
            }
        }
        // The network provider is used whenever it is enabled. The criteria matter only otherwise,
        // and getBestProvider is asked for enabled providers only.
        val bestProvider = if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            LocationManager.NETWORK_PROVIDER
        } else {
            locationManager.getBestProvider(criteria, true)
        }
        var location: Location?
        if (TextUtils.isEmpty(bestProvider)) {
            // With no provider, a cached network fix is tried. If that is null, bestProvider is
            // null too, so the caller gets onSuccessLocation(null).
            location = getNetWorkLocation(context)
        } else {
            // When no location permission is held, this returns without calling either callback.
            if (checkAllPermission(context)) {
                return
            }
            if (bestProvider == null) return
            location = locationManager.getLastKnownLocation(bestProvider)
        }

        // The caller's callback is stored only when waiting for updates. A cached fix is instead
        // delivered synchronously.
        if (location == null && listener != null && bestProvider != null) {
            mLocationListener = locationListener
            locationManager.requestLocationUpdates(bestProvider, REFRESH_TIME, METER_POSITION, listener!!)
        } else {
            locationListener.onSuccessLocation(location)
        }
    }

    private fun getNetWorkLocation(context: Context): Location? {
        val locationManager = getLocationManager(context)
        // 检查权限
        if (checkCoarsePermission(context)) {
            return null
        }
        return if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } else {
            null
        }
    }

    /**
     * Stops waiting for a fix; the screen that asked calls it when it is destroyed.
     */
    fun unRegisterListener(context: Context) {
        if (listener == null) {
            return
        }
        val locationManager = getLocationManager(context)
        if (checkAllPermission(context)) {
            return
        }
        locationManager.removeUpdates(listener!!)
    }

    inner class MyLocationListener : LocationListener {

        override fun onLocationChanged(location: Location) {
            if (mLocationListener != null) {
                mLocationListener!!.onSuccessLocation(location)
            }
            if (context != null) {
                // Unregistering after delivery makes this a one-shot request, and clearing context
                // stops the helper from holding the caller's Context.
                unRegisterListener(context!!)
                context = null
            }
        }

        override fun onProviderDisabled(provider: String) {
            if (mLocationListener != null) {
                // A provider disabled during the wait reports a null location instead of an error,
                // and the listener stays registered.
                mLocationListener!!.onSuccessLocation(null)
            }
        }

        override fun onProviderEnabled(provider: String) {

        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

        }
    }

    /**
     * 获取地址
     */
    fun getAddress(context: Context, location: Location?) : List<Address>? {
        if (location != null) {
            try {
                // Addresses are resolved in the Taiwan locale, capped at two results. Any
                // exception, such as an I/O failure, is printed and null is returned.
                val geocoder = Geocoder(context, Locale.TAIWAN);
                return geocoder.getFromLocation(location.latitude, location.longitude, 2);
            } catch (e: java.lang.Exception) {
                e.printStackTrace();
            }
        }
        return null
    }

    fun getLocation(context: Context, locationListener: ILocationListener, criteria: Criteria? = null) {
        // On denial, onErrorLocation receives a fixed message. On grant, getBestLocation runs from
        // inside the permission callback.
        PermissionUtils.permission("LOCATION").callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                getBestLocation(context, locationListener, criteria)
            }

            override fun onDenied() {
                locationListener.onErrorLocation("permission denied")
            }
        }).request()
    }
}
