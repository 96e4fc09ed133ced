/*
 * Runs Google Play in-app updates for one activity. checkForAppUpdate asynchronously fetches
 * update info; if an update is available, it starts a flexible flow after registering an
 * install-state listener, or else an immediate flow. When a flexible download reaches DOWNLOADED,
 * an indefinite snackbar offers a restart, and the listener is unregistered. The host activity
 * must forward onActivityResult here so that a cancelled or failed flow stops listening.
 * checkForAppUpdate must run before any unregister path, because it is what assigns the lateinit
 * listener.
 */
package com.obterex.teamup.module.update

import android.app.Activity
import android.content.IntentSender
import com.obterex.teamup.R
import com.obterex.teamup.utils.RR
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager as PlayAppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * google 应用内更新
 */
class AppUpdateManager(val activity: Activity) {

    /**
     * The same code is passed to startUpdateFlowForResult and matched in onActivityResult, so both
     * uses must stay in step.
     */
    private val REQ_CODE_VERSION_UPDATE = 530

    /**
     * The Play client is created on first use and bound to the activity passed to this class.
     */
    private val appUpdateManager: PlayAppUpdateManager by lazy {
        AppUpdateManagerFactory.create(activity)
    }

    /**
     * Reassigned on every checkForAppUpdate call; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var installStateUpdatedListener: InstallStateUpdatedListener

    fun checkForAppUpdate() {
        installStateUpdatedListener = InstallStateUpdatedListener { installState ->
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                //下载完成
                popupSnackBarForCompleteUpdateAndUnregister()
            }
        }
        with(appUpdateManager) {
            // The callback runs later, when the Task succeeds; no failure listener is added, so a
            // failed query does nothing.
            appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {//是否有新版本
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {//是否为软更新
                        //软更新： 提示用户安装最新版本，但并不强制
                        //注册监听 -- 更新安装状态
                        appUpdateManager.registerListener(installStateUpdatedListener)
                        // The listener is registered before the flow starts, so a DOWNLOADED
                        // status reported during the flow is not missed.
                        startAppUpdateFlexible(
                            appUpdateInfo
                        )
                    } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {//是否为硬更新
                        //硬更新： 会强制用户更新新版本，走完整的更新流程
                        startAppUpdateImmediate(
                            appUpdateInfo
                        )
                    }
                }
            }
        }
    }

    /**
     * 1, 已下载的软更新, 但是未安装
     * 2, 已有的但未完成的硬更新
     */
    fun checkNewAppVersionState() {
        // Queries again instead of reusing earlier info; both checks below are independent, so one
        // response can trigger both.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                //If the update is downloaded but not installed, 已下载完成但未安装

                popupSnackBarForCompleteUpdateAndUnregister()
            }
            // Resumes an immediate update that the app started but that was interrupted before it
            // finished.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startAppUpdateImmediate(
                    appUpdateInfo
                )
            }
        }
    }

    /**
     * 安装完成后需解例监听器
     */
    fun unregisterInstallStateUpdListener() {
        if (appUpdateManager != null) appUpdateManager.unregisterListener(
            installStateUpdatedListener
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // A cancel or error stops listening; RESULT_OK keeps the listener so that the download's
        // completion still shows the snackbar.
        if (requestCode == REQ_CODE_VERSION_UPDATE && resultCode != Activity.RESULT_OK) {
            unregisterInstallStateUpdListener()
        }
    }

    /**
     * 弹出 '更新完成' 信息对话框
     */
    private fun popupSnackBarForCompleteUpdateAndUnregister() {
        // LENGTH_INDEFINITE keeps the bar visible until the user acts on it or it is dismissed.
        com.google.android.material.snackbar.Snackbar.make(
            activity.window.decorView,
            RR.getString(R.string.update_downloaded), com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE
        )
            .apply {
                // completeUpdate installs the downloaded update, and Play restarts the app.
                setAction(R.string.restart) { appUpdateManager.completeUpdate() }
                setActionTextColor(RR.getColor(R.color.color_FA006E))
                show()
            }
        // Unregistering here means the listener shows the bar at most once per registration.
        unregisterInstallStateUpdListener()
    }

    /**
     * 在APP内软更新
     */
    private fun startAppUpdateFlexible(appUpdateInfo: AppUpdateInfo) {
        try {
            // The flow is launched from the activity, so its result reaches the activity's
            // onActivityResult, not this class directly.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, REQ_CODE_VERSION_UPDATE)
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            // If the flow never started, no download will report, so the listener is dropped.
            unregisterInstallStateUpdListener()
        }
    }

    /**
     * 在APP内硬更新
     */
    private fun startAppUpdateImmediate(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, REQ_CODE_VERSION_UPDATE)
        } catch (e: IntentSender.SendIntentException) {
            // This path registered no listener, so there is nothing to unregister.
            e.printStackTrace()
        }
    }
}
