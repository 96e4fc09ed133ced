/*
 * Handles callbacks from the push SDK and turns message payloads into app navigation. A custom
 * message is posted as a local notification that opens SplashActivity with the payload's "url" as
 * the intent data. A tap on a notification shown by the SDK parses its extras into a Bundle and
 * starts SplashActivity with "url", or else "pushUrl", as the data. The registration id is
 * rebroadcast. Most other callbacks are empty or only call super. Notifications always use id 0
 * and request code 0, so a new one replaces the one before.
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
import android.os.Bundle
import androidx.core.app.NotificationCompat
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.ActivityUtils
import com.obterex.teamup.R
import com.obterex.teamup.module.splash.SplashActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PushMessageReceiver : JPushMessageReceiver() {
    companion object {
        private const val TAG = "jiguang"
    }

    override fun onRegister(context: Context, registrationId: String) {
        // Rebroadcasts the new registration id under the "rid" extra to any receiver registered
        // for this action string.
        val intent = Intent("com.jiguang.demo.message")
        intent.putExtra("rid", registrationId)
        context.sendBroadcast(intent)
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        // The raw custom-message text is passed on as is; sendNotification decides whether it is
        // JSON or plain text.
        sendNotification(context, customMessage.message)
    }

    /**
     * Copies only top-level keys. Nulls are dropped, strings and booleans keep their type, and
     * numbers, nested objects and arrays become their toString text. Example:
     * {"id":5,"ok":true,"x":null} gives id="5", ok=true and no x.
     */
    private fun jsonObjectToBundle(jo: JSONObject): Bundle {
        val dest = Bundle()
        val iter = jo.keys()
        while (iter.hasNext()) {
            val key = iter.next()
            val obj = jo.opt(key)
            // opt returns null for an absent key, and JSONObject.NULL is the parsed JSON null;
            // neither is put in the Bundle.
            if (obj == null || obj == JSONObject.NULL) {
                continue
            } else if (obj is String) {
                dest.putString(key, obj)
            } else if (obj is Boolean) {
                dest.putBoolean(key, obj)
            } else if (obj is JSONObject || obj is JSONArray) {
                dest.putString(key, obj.toString())
            } else {
                dest.putString(key, obj.toString())
            }
        }
        return dest
    }

    private fun sendNotification(context: Context, messageBody: String) {
        // A body that is not a JSON object is shown as the content text; missing fields become
        // empty strings.
        val data = try {
            // Example: a body of "hello" fails to parse, so it becomes {"content":"hello"} with an
            // empty title and url.
            JSONObject(messageBody)
        } catch (e: JSONException) {
            JSONObject().put("content", messageBody)
        }

        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // optString gives "" for a missing "url", so the data is an empty Uri rather than null.
        intent.data = Uri.parse(data.optString("url"))
        // From Android 12 a PendingIntent must state its mutability; below that, FLAG_ONE_SHOT
        // lets the intent fire only once.
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, flags)
        // The same channel id names both the builder's channel and the channel created below, so
        // they must stay equal.
        val channelId = context.getString(R.string.default_notification_channel_id)
        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context,channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(data.optString("title"))
            .setContentText(data.optString("content"))
            .setAutoCancel(true)
            .setSound(notificationSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every message; creating a channel whose id already exists does not add a
            // second one.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Because the id is fixed at 0, each message overwrites the previous notification instead
        // of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        // Any parse failure of the extras string, of whatever Throwable type, falls back to an
        // empty object, so the activity still opens.
        val data = try {
            JSONObject(message.notificationExtras)
        } catch (e: Throwable) {
            JSONObject()
        }

        val intent = Intent(context, SplashActivity::class.java)

        // The Bundle is built from every key before the URL choice, so all extras reach the
        // activity whichever branch runs.
        val bundle = jsonObjectToBundle(data)
        val url = data.optString("url")

        // "url" wins over "pushUrl". Example: extras {"pushUrl":"x"} set the data to x and add a
        // "URLScheme" extra of "x" next to the copied "pushUrl".
        if (url.isNotEmpty()) {
            intent.data = Uri.parse(data.optString("url"))
        } else {
            val pushUrl = data.optString("pushUrl")

            if (pushUrl.isNotEmpty()) {
                intent.data = Uri.parse(data.optString("pushUrl"))
                bundle.putString("URLScheme", data.optString("pushUrl"))
            }
        }

        intent.putExtras(bundle)
        ActivityUtils.startActivity(intent)
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
        // extras is dereferenced with !!, and a missing action string returns before the switch.
        val action = intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA") ?: return
        when (action) {
            "my_extra1" -> {
                // 用户点击通知栏按钮一
            }
            "my_extra2" -> {
                // 用户点击通知栏按钮二
            }
            "my_extra3" -> {
                // 用户点击通知栏按钮三
            }
            else -> {
                // 用户点击通知栏按钮异常
            }
        }
    }

    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
    }

}
