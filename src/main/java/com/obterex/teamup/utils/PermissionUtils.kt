/*
 * Opens the system's details screen for this app's package, using the ConstantsGlobal instance as
 * both the package source and the launching context. FLAG_ACTIVITY_NEW_TASK allows starting from a
 * non-activity context. Launch errors are printed and swallowed.
 */
package com.obterex.teamup.utils

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.obterex.teamup.library.constants.ConstantsGlobal

object PermissionUtils {

    /*
     * 跳转权限设置页面
     * */
    fun launchAppDetailsSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", ConstantsGlobal.instance.packageName, null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            ConstantsGlobal.instance.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
