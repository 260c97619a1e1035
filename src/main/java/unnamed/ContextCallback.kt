/* A hook bound to a Context; kind 8 opens the app's contact screen (ConnectActivity). */
package unnamed

import android.content.Context
import android.content.Intent
import com.norletor.petNotic.activity.ConnectActivity

class ContextCallback(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 8) {
            context.startActivity(
                Intent(context, ConnectActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
