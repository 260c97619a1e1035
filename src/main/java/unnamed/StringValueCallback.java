/*
 * Accepts android.webkit callback values and casts each one to String; any other type throws
 * ClassCastException.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        String result = (String) obj;
    }
}
