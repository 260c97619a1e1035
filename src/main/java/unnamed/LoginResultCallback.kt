/* The login screen's result for the member entry: signed in (RESULT_OK) runs onLoggedIn, anything else onCancelled. */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResultCallback

class LoginResultCallback(val kind: Int, val onLoggedIn: () -> Unit, val onCancelled: () -> Unit) : ActivityResultCallback<Int> {
    override fun onActivityResult(result: Int) {
        if (result == Activity.RESULT_OK) onLoggedIn() else onCancelled()
    }
}
