/*
 * Chooses between a quick-login screen and the regular login page, based on the configured channel
 * and the quick-login settings. It returns a LoginResultHolder at once, and the launched screen's
 * callback fills it in later. requestResult passes a CoroutineScopeHolder to SuspendCaller.fetch.
 */
package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import com.ralbenex.accountservices.logic.quick.QuickLoginAct

object QuickLoginLauncher {
    fun launchQuickLogin(act: ComponentActivity): LoginResultHolder {
        val instance = LoginResultHolder()
        var needsFallback: Boolean
        val sdk = SdkHolder.sdk
        val channelInfo = (sdk.config().appInfo.channelInfo as ChannelInfo)

        // First channel group: quick login when it is enabled
        needsFallback = !(ChannelInfo.huaweiChannels.contains(channelInfo.channel) && sdk.config().quickLogin.isEnabled())

        if (needsFallback) {
            // Second channel group: quick login when flag 8 is set
            val channel2 = (sdk.config().appInfo.channelInfo as ChannelInfo)
            // Only bit value 8 of flags counts here: flags 12 gives 12 and 8 = 8, so quick login
            // is used, while flags 4 gives 0, so the regular page is used.
            needsFallback = !(ChannelInfo.xiaomiChannels.contains(channel2.channel) && (sdk.config().quickLogin.flags and 8) != 0)
        }

        if (needsFallback) {
            // Regular login page
            launchLoginPage(act, act, act.activityResultRegistry) { result ->
                instance.onLoginResult(result)
            }
        } else {
            // Quick login screen, result is delivered to the holder
            QuickLoginAct.getQuickActivityResultLauncher(act, act.activityResultRegistry) { result ->
                instance.onQuickLoginResult(act, result)
            }?.launch(Intent(act, QuickLoginAct::class.java))
        }

        return instance
    }


    suspend fun requestResult(step: CoroutineScopeHolder): Result<Any?> {
        return SuspendCaller.fetch(step)
    }

}
