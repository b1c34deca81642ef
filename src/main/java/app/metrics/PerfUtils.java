package app.metrics;

import android.content.Context;
import android.content.pm.PackageManager;

import okhttp3.HttpUrl;

/**
 * Static utils for the perf module.
 */
public abstract class PerfUtils {

    private static Boolean cachedLogcatEnabled;

    /**
     * Throws {@link IllegalArgumentException} with the specified {@code exceptionMessage} if the
     * {@code expression} is false.
     */
    public static void checkArgument(boolean expression, String exceptionMessage) {
        if (!expression) {
            throw new IllegalArgumentException(exceptionMessage);
        }
    }

    public static boolean isLogcatEnabled(Context context) {
        if (cachedLogcatEnabled != null) {
            return cachedLogcatEnabled;
        } else {
            try {
                return cachedLogcatEnabled = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData.getBoolean("firebase_performance_logcat_enabled", false);
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                com.google.firebase.perf.logging.AndroidLogger.getInstance().debug("No perf logcat meta data found " + e.getMessage());
                return false;
            }
        }
    }

    public static int toIntClamped(long value) {
        if (value > 2147483647L) {
            return 2147483647;
        } else {
            return value < -2147483648L ? -2147483648 : (int) value;
        }
    }

    /**
     * Returns the requested {@code url} with its user name, password, query and fragment
     * cleared, so it can be less verbose for logging. Returns {@code url} unchanged if it
     * cannot be parsed.
     */
    public static String sanitizeUrl(String url) {

        HttpUrl uri = HttpUrl.parse(url);
        if (uri != null) {
            return uri.newBuilder()
                    .username("")
                    .password("")
                    .query(null)
                    .fragment(null)
                    .toString();
        } else {
            return url;
        }
    }


    /**
     * Returns a truncated path with no more than {@code maxLen} characters.
     */
    public static String truncatePath(String path, int maxLen) {

        if (path.length() <= maxLen) {
            return path;
        }

        if (path.charAt(maxLen) == '/') {
            return path.substring(0, maxLen);
        }

        HttpUrl parsedUrl = HttpUrl.parse(path);
        if (parsedUrl != null) {
            // Truncate on path separator boundary
            if (parsedUrl.encodedPath().lastIndexOf('/') >= 0) {
                // Find the end of the last path segment that fits within max length
                int lastSeg = path.lastIndexOf('/', maxLen - 1);
                if (lastSeg >= 0) {
                    return path.substring(0, lastSeg);
                }
            }
        }

        return path.substring(0, maxLen);
    }
}
