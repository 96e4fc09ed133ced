/*
 * Stand-in for StatusLib (crossoverone.statuslib), written from this app's callers:
 * the heights of the system status bar and navigation bar, read from the platform's dimensions.
 */
package crossoverone.statuslib;

import android.content.Context;
import android.content.res.Resources;

public final class StatusUtil {

    private StatusUtil() {
    }

    public static int getStatusBarHeight(Context context) {
        return platformDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return platformDimension(context, "navigation_bar_height");
    }

    private static int platformDimension(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
