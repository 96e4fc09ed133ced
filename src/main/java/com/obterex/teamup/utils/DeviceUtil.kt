/*
 * Produces a stable per-install device id and caches it in private SharedPreferences. On a cache
 * miss it tries the telephony device id, then ANDROID_ID, then a string built from Build fields.
 * It turns the result into a name-based UUID and stores it, so later calls return the same value.
 */
package com.obterex.teamup.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings.Secure
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.blankj.utilcode.util.PermissionUtils
import java.util.UUID
import kotlin.text.Charsets

@SuppressLint("MissingPermission", "StaticFieldLeak", "HardwareIds")
object DeviceUtil {


    private const val PREFS_FILE = "device_id.xml"
    private const val PREFS_DEVICE_ID = "device_id"

    fun deviceUuid(context: Context): String {
        val sharedPrefs =
            context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
        // A missing key gives an empty string, which falls through to generation.
        var id = sharedPrefs?.getString(PREFS_DEVICE_ID, null) ?: ""
        if (!TextUtils.isEmpty(id)) {
            return id
        }

        var uuid: String? = null
        // The TelephonyManager device id is tried only when PermissionUtils.isGranted returns true; errors
        // fall through.
        if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            try {
                val telManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                uuid = telManager.deviceId
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        if (TextUtils.isEmpty(uuid)) {
            try {
                uuid = Secure.getString(context.contentResolver, Secure.ANDROID_ID)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        //如果还不行，拼接Build属性
        if (TextUtils.isEmpty(uuid) || "9774d56d682e549c" == uuid) {
            // The fallback is "35" followed by one digit per Build field: its length mod 10, or 0
            // when the field is null. For example, a BRAND of "google" adds 6. The result is
            // always 15 characters.
            val sb = StringBuilder()
            sb.append("35")
            sb.append(Build.BOARD?.let { it.length % 10 } ?: 0)
            sb.append(Build.BRAND?.let { it.length % 10 } ?: 0)
            sb.append(Build.CPU_ABI?.let { it.length % 10 } ?: 0)
            sb.append(Build.DEVICE?.let { it.length % 10 } ?: 0)
            sb.append(Build.DISPLAY?.let { it.length % 10 } ?: 0)
            sb.append(Build.HOST?.let { it.length % 10 } ?: 0)
            sb.append(Build.ID?.let { it.length % 10 } ?: 0)
            sb.append(Build.MANUFACTURER?.let { it.length % 10 } ?: 0)
            sb.append(Build.MODEL?.let { it.length % 10 } ?: 0)
            sb.append(Build.PRODUCT?.let { it.length % 10 } ?: 0)
            sb.append(Build.TAGS?.let { it.length % 10 } ?: 0)
            sb.append(Build.TYPE?.let { it.length % 10 } ?: 0)
            sb.append(Build.USER?.let { it.length % 10 } ?: 0)
            uuid = sb.toString()
        }


        if (TextUtils.isEmpty(uuid)) {
            id = UUID.randomUUID().toString()
        } else {
            // nameUUIDFromBytes gives a deterministic MD5-based UUID, so the same source string
            // always maps to the same id.
            id = UUID.nameUUIDFromBytes(uuid!!.toByteArray(Charsets.UTF_8)).toString()
        }

        // apply writes asynchronously, so the id is returned without waiting for the disk write.
        sharedPrefs?.edit()?.putString(PREFS_DEVICE_ID, id)?.apply()
        return id
    }
}
