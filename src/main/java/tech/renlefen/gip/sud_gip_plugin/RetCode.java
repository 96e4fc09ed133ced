/*
 * Integer result codes placed under retCode in reply maps sent to Flutter.
 */
package tech.renlefen.gip.sud_gip_plugin;

public class RetCode {
    public static int FAIL = -1;
    public static final int SUCCESS = 0;
}
