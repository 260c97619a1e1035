/* Opens the SDK's login screen (LoginTemplateActivity) for a result: RESULT_OK once signed in. */
package unnamed

import android.content.Context
import android.content.Intent
import com.ralbenex.accountservices.ui.LoginTemplateActivity

class LoginHelper {
    companion object {
        @JvmField
        @Volatile
        var instance: LoginHelper? = null

        @JvmStatic
        fun createLoginIntent(context: Context): Intent = Intent(context, LoginTemplateActivity::class.java)
    }
}
