/*
 * Error-message sink the view bindings call when a required child view is missing (and the SDK's base
 * classes when a lookup fails): it logs the message and returns, so the caller goes on to return null.
 * The bindings call it under two names, log and logError; LongArrayIterator under reportError.
 */
package unnamed;

import android.util.Log;

public final class ErrorLogger {

    private ErrorLogger() {
    }

    /** Logs message at error level under the tag "ErrorLogger". */
    public static void log(String message) {
        Log.e("ErrorLogger", message);
    }

    public static void logError(String message) {
        log(message);
    }

    public static void reportError(String message) {
        log(message);
    }
}
