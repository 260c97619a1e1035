/* App.onCreate's callback for the remote-config fetch: logs how the fetch ended. */
package unnamed

import com.ralbenex.accountservices.interfaces.IRemoteConfig

class RemoteConfigCallback(
    private val kind: Int,
    private val initializer: AccountHolder.Initializer,
    private val remoteConfig: IRemoteConfig,
) : InitCallback {
    override fun onResult(success: Boolean) {
        AccountLog.info("remote config ($kind) from ${remoteConfig.baseRoot}: $success")
    }
}
