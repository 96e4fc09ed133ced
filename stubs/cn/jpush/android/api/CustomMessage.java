// Stand-in for JPush's CustomMessage (cn.jpush.android.api), written from this app's callers: a push
// callback argument; the app reads its text (a JSON object with url, title and content).
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}
