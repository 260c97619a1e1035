/*
 * Opens one of the app's policy pages in WebLoadActivity, which builds the page's address from
 * its key (extra "webKey") and titles it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.norletor.petNotic.activity.WebLoadActivity

object WebLoadHelper {
    const val USER_AGREEMENT = "userAgreement"
    const val PRIVACY = "privacy"
    const val USER_INFO = "userInfo"
    const val THIRD_SDK = "thirdSDK"

    @JvmStatic
    fun open(context: Context, key: String) {
        context.startActivity(
            Intent(context, WebLoadActivity::class.java).putExtra("webKey", key)
        )
    }
}
