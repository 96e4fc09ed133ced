// Stand-in for JPush's JPushMessageReceiver (cn.jpush.android.service), written from this app's
// callers: the base of the app's push callback receiver. With no push server only what is handed to
// the app as JPush's service would hand it arrives: a custom (pass-through) message is the
// "cn.jpush.android.intent.RECEIVER_MESSAGE" broadcast (the action the manifest's receiver declares)
// with its text under "cn.jpush.android.MESSAGE", and goes to onMessage. Every callback does nothing by default.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String text = intent.getStringExtra("cn.jpush.android.MESSAGE");
        if ("cn.jpush.android.intent.RECEIVER_MESSAGE".equals(intent.getAction()) && text != null) {
            CustomMessage message = new CustomMessage();
            message.message = text;
            onMessage(context, message);
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
