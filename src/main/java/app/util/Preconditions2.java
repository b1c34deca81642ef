/*
 * Guard helpers that throw IllegalArgumentException or NullPointerException when a check fails and
 * otherwise return normally, the null checks returning their reference unchanged.
 */
package app.util;

import java.util.Locale;

public abstract class Preconditions2 {

    public static void checkArgument(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            // The message is formatted only on failure, with the default locale.
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static Object requireNonNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static Object requireNonNullWithMessage(Object reference, Object message) {
        if (reference == null) {
            // A null message becomes the text "null" through String.valueOf.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static Object requireNonNullFormatted(Object reference, String errorMessageTemplate, Object... errorMessageArgs) {
        if (reference == null) {
            // Formats with Locale.US, unlike checkArgument, so numbers in the message read the
            // same on every device.
            throw new NullPointerException(String.format(Locale.US, errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }
}
