/*
 * Error-message sink the view bindings call when a required child view is missing (and the SDK's base
 * classes when a lookup fails): it logs the message and returns, so the caller goes on to return null.
 * Only the member the compiled callers use is written here.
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
}
