// Stand-in for JPush's NotificationMessage (cn.jpush.android.api), written from this app's callers:
// a received notification; the app reads its extras (a JSON text).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
