/*
 * The SDK's settings and start-up state, one instance per process (getInstance). App.onCreate fills the app
 * and privacy settings, then runs the one-time init guarded by initializer.initialized; App.initAnalytics runs
 * the post-consent work guarded by initializer.privacyAgreed.
 */
package unnamed

import android.app.Application
import com.ralbenex.accountservices.interfaces.IRemoteConfig
import java.util.concurrent.atomic.AtomicBoolean

class AccountHolder private constructor() {
    var appId: String = ""
    val privacyConfig = PrivacyConfig()
    val secretConfig = SecretConfig()
    val pageConfig = PageConfig()
    val initializer = Initializer(privacyConfig)

    /** Settings flags the SDK's services test; bit 128 turns the update check off. */
    var settingsFlags: Int = 0

    /** The settings as the update check reads them (AccountHolder.config.getSettings()): the flags and the channel. */
    fun getSettings(): Settings = Settings(Options(settingsFlags), ChannelRef(privacyConfig.channelConfig))

    class Settings(@JvmField val options: Options, @JvmField val channelInfo: ChannelRef)

    class Options(@JvmField val flags: Int)

    class ChannelRef(@JvmField val channel: ChannelInfo?)

    class PrivacyConfig {
        var privacyName: String? = null
        var channelConfig: ChannelInfo? = null
        var enterpriseName: String = ""
        var companyName: String = ""
        var mailboxAccount: String = ""
        var privilegeFunctions: List<String> = emptyList()
        var channelEnabled: Boolean = true

        fun isChannelEnabled(): Boolean = channelEnabled
    }

    class SecretConfig {
        var encryptedKey: String? = null
    }

    class PageConfig {
        var valueMapper: ValueMapper? = null
        var subscriptionActivity: Class<*>? = null
    }

    class ServiceFlags {
        var providerFlags: Int = 0
        var typeMask: Int = 0
    }

    class ServiceHolder {
        var application: Application? = null
        val serviceFlags = ServiceFlags()
    }

    class Initializer(val privacyConfig: PrivacyConfig) {
        val initialized = AtomicBoolean(false)
        val privacyAgreed = AtomicBoolean(false)
        var onPrivacyAgreed: (() -> Unit)? = null
        val holder = ServiceHolder()
        var remoteConfig: IRemoteConfig? = null
    }

    companion object {
        private val holder by lazy { AccountHolder() }

        @JvmStatic
        fun getInstance(): AccountHolder = holder

        /** The same instance, under the name the SDK's services use (AccountHolder.config). */
        @JvmField
        val config: AccountHolder = holder
    }
}
