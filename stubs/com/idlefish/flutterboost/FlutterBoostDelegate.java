// Stand-in for FlutterBoost's FlutterBoostDelegate (com.idlefish.flutterboost), written from this
// app's callers: the app's navigation hooks that FlutterBoost.open calls.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    /** Opens a native (non-Flutter) page. */
    void pushNativeRoute(FlutterBoostRouteOptions options);

    /** Opens a Flutter page in a container activity. */
    void pushFlutterRoute(FlutterBoostRouteOptions options);

    /** True when the app handled the back event itself. */
    boolean popRoute(FlutterBoostRouteOptions options);
}
