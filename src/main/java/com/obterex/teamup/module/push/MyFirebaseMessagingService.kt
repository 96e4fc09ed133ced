/*
 * Receives FCM callbacks for the app. For each message, onMessageReceived enqueues a MyWorker job
 * and turns a QuickMatchFinished URLScheme into a grab-order event. It also reports a Flurry
 * receipt event and shows a local notification when the message has a notification payload. Token
 * refreshes go through sendRegistrationToServer, which repeats FirebasePushManager's store,
 * forward-to-TIM and report-if-logged-in sequence.
 */
package com.obterex.teamup.module.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.obterex.teamup.R
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.HomeEvent
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.quickorder.bean.GrabOrdersResult
import com.obterex.teamup.utils.isLogin
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Schedule async work using WorkManager.
     */
    private fun scheduleJob() {
        // [START dispatch_job]
        val work = OneTimeWorkRequest.Builder(MyWorker::class.java)
            .build()
        // Each call enqueues a new one-time MyWorker request with no uniqueness key, so every
        // message adds its own job.
        WorkManager.getInstance().enqueue(work).result

        // [END dispatch_job]
    }

    /**
     * Handle time allotted to BroadcastReceivers.
     */
    private fun handleNow() {}

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(messageBody: String) {
        // Unlike FirebasePushManager.sendNotification, this intent has no URLScheme extra. The
        // request code and notification ID are fixed at 0, so each new notification replaces the
        // previous one.
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        }

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher_foreground)
            .setContentTitle(getString(R.string.fcm_message))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(0, notificationBuilder.build())
    }


    /**
     * FCM calls this for every data message, but for notification messages only while the app is
     * in the foreground.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        "From: ${remoteMessage.from}  data:${remoteMessage.data}"

        remoteMessage.data.isEmpty()
        "Message data payload: ${remoteMessage.data}"

        // For Long-running tasks (10 seconds or more) use WorkManager.
        scheduleJob()

        // An absent or empty URLScheme skips routing, and only the host QuickMatchFinished is
        // handled. For example, orderStatus=Effective&userUuid=u1&orderNo=n9 posts
        // GrabOrdersResult(true, "u1", "n9"). Any other or missing status gives false, and a
        // missing userUuid or orderNo becomes an empty string.
        remoteMessage.data["URLScheme"]?.let { url ->
            if (url.isEmpty()) return@let
            val uri = Uri.parse(url)
            when (uri.host) {
                "QuickMatchFinished" -> {
                    val orderStatus = uri.getQueryParameter("orderStatus")
                    val userId = uri.getQueryParameter("userUuid") ?: ""
                    val orderNo = uri.getQueryParameter("orderNo") ?: ""
                    FunEventBus.grabOrderResult()
                        .post(HomeEvent(null, GrabOrdersResult(orderStatus == "Effective", userId, orderNo)))
                }
            }
        }
        /**
         * [Flurry Report]
         */
        val pushDataLogId = remoteMessage.data["PushDataLogId"]

        // The parameter map is built only when PushDataLogId is present. Otherwise null is passed
        // as the parameters.
        AnalysisApi.reportFlurryEvent("push_receive_foreground", pushDataLogId?.let {
            hashMapOf(
                "push_data_log_id" to it,

                )
        })

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            // A notification payload with a null body is shown with empty text.
            sendNotification(it.body ?: "")
        }
        "Message is : $remoteMessage"
    }

    /**
     * FCM calls this when the registration token is created or rotated. The new token then takes
     * the same store-and-report path as getPushToken.
     */
    override fun onNewToken(token: String) {
        "Refreshed token: $token"
        // If you want to send messages to this application instance or
        // manage this apps subscriptions on the server side, send the
        // FCM registration token to your app server.
        sendRegistrationToServer(token)


    }

    private fun sendRegistrationToServer(token: String?) {
        "sendRegistrationTokenToServer($token)"
        FirebasePushManager.apply {
            setThirdPushToken(token)
            setPushTokenToTIM()
            if (isLogin()) {
                // A null token reaches this call as an empty string, and the report is skipped
                // when no user is logged in.
                pushTokenToServer(token ?: "")
            }
        }
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
