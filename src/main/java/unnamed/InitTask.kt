/*
 * AppUpdateInit's tasks: kind 4 asks the remote config again (requestRemoteConfig) with the values App.onCreate
 * gave it; kind 3, started from init(Activity), has nothing left in the commit to say what it did and does nothing.
 */
package unnamed

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

class InitTask(private val arity: Int, private val kind: Int, private val unused: Any?) : SuspendTask {
    override suspend fun run() {
        if (kind != 4) return
        val initializer = AccountHolder.getInstance().initializer
        val remoteConfig = initializer.remoteConfig ?: return
        val config = initializer.privacyConfig
        val channel = config.channelConfig ?: return
        remoteConfig.init(
            config.privacyName ?: return, channel.channel, config.isChannelEnabled(),
            ProcessLifecycleOwner.get().lifecycleScope, RemoteConfigCallback(21, initializer, remoteConfig)
        )
    }
}
