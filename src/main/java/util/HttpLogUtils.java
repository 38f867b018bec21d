/*
 * Debug logging for HTTP requests under the tag RxHttp. The switch starts false, so nothing is
 * written until enabled is set.
 */
package util;

import android.util.Log;

/**
 * Request logging switch (debug) and its output.
 */
public final class HttpLogUtils {

    public static boolean enabled;

    private HttpLogUtils() {
    }

    public static void log(String message) {
        if (enabled) {
            Log.d("RxHttp", message);
        }
    }
}
