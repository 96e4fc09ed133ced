/*
 * A singleton that handles the device's FCM push token and local notifications. getPushToken
 * fetches the token asynchronously, stores it in ThirdPushTokenMgr, calls setPushTokenToTIM, and
 * sends a server report for a logged-in user. MyFirebaseMessagingService reuses the same three
 * calls in the same order when the token rotates. sendNotification posts a notification that opens
 * MainActivity with a URLScheme extra.
 */
package com.obterex.teamup.module.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import cn.jpush.android.api.JPushInterface
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.imcore.ThirdPushTokenMgr
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.ThreadPoolUtils
import com.obterex.teamup.utils.isLogin
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.obterex.teamup.utils.LogUtils

object FirebasePushManager {

    fun getPushToken() {

        // [START retrieve_current_token]
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {

                    LogUtils.error("getInstanceId failed exception = ${task.exception!!}")
                    return@OnCompleteListener
                }

                // Get new Instance ID token
                val token = task.result!!.token

                // Log
                LogUtils.debug("google fcm getToken received")

                // The token is stored first and setPushTokenToTIM is then called with no argument.
                // MyFirebaseMessagingService keeps this same store-then-forward order.
                ThirdPushTokenMgr.getInstance().setThirdPushToken(token)
                setPushTokenToTIM()
                // When no user is logged in, the server report is skipped, but the token is still
                // handed to ThirdPushTokenMgr.
                if (isLogin()) {
                    pushTokenToServer(token)
                }
            })
        // [END retrieve_current_token]
    }

    fun setThirdPushToken(token: String?) {
        ThirdPushTokenMgr.getInstance().setThirdPushToken(token)
    }

    fun setPushTokenToTIM() {
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
    }

    fun deletePushToken() {
        // deleteInstanceId blocks on network work, so it runs on a ThreadPoolUtils executor. A
        // failure is only logged, and the caller is never told.
        ThreadPoolUtils(2, 1).execute{
            try {
                // Deletes Instance ID and revokes all tokens.
                FirebaseInstanceId.getInstance().deleteInstanceId()
            }catch (exception:Exception){
                LogUtils.error("deleteInstanceId failed exception = $exception")
            }
        }

    }

    fun pushTokenToServer(token: String) {
        // The request body holds only the JPush registration ID under jgRegId. All three callbacks
        // are empty, so the outcome is not acted on.
        val jgRegId = JPushInterface.getRegistrationID(ObteRexApplication.context)

        val hashMap = HashMap<String, Any>()
        hashMap["jgRegId"] = jgRegId

        val requestBody = BaseRequest.makeRequestBody(hashMap)
        val observable = ManagerFunctionApi.mIMeFunctionApi.pushTokenReport(requestBody)

        BaseRequest.request(observable, {
        }, {
        }, {
        })
    }


    fun sendNotification(context: Context, messageBody: String, schema: String, id: Int = 0/* Request code */) {
        val intent = Intent(context, MainActivity::class.java)
        // 确保如果这个页面在active stack中，也不会再创建其单例页面
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        intent.putExtra("URLScheme", schema)
        // Android 12 and later require an explicit mutability flag. FLAG_UPDATE_CURRENT replaces
        // the extras of an existing PendingIntent with the same request code, so a tap on an older
        // notification with that id opens the newest URLScheme.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, id, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                context, id, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val channelId = context.getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_launcher_foreground)
            .setContentTitle(context.getString(R.string.fcm_message))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //
        // Since android Oreo notification channel is needed.
        //
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and later the channel must exist before notify, or nothing is shown.
            // Creating it again with the same ID does not duplicate it.
            val channel = NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // id serves as both the request code and the notification ID. Two calls with the default 0
        // leave only the second notification and its intent.
        notificationManager.notify(id/* ID of notification */, notificationBuilder.build())
    }

}
