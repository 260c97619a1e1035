/* A hook bound to a Context; kind 8 opens the app's contact screen (activity.ConnectActivity). */
package unnamed

import android.content.Context
import android.content.Intent

class ContextCallback(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 8) {
            context.startActivity(
                Intent().setClassName(context, "com.norletor.petNotic.activity.ConnectActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
