// Stand-in for JPush's CmdMessage (cn.jpush.android.api), written from this app's callers: a push
// callback argument the app receives but does not read.
package cn.jpush.android.api;

public class CmdMessage {
}
