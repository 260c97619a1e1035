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

    /** The values the request headers carry (DeviceHeaders): app id, client id (the privacy name) and region. */
    fun getAppSettings(): AppSettings = AppSettings(appId, privacyConfig.privacyName ?: "", RegionConfig(privacyConfig.channelConfig))

    class Settings(@JvmField val options: Options, @JvmField val channelInfo: ChannelRef)

    class Options(@JvmField val flags: Int)

    class ChannelRef(@JvmField val channel: ChannelInfo?)

    /** The settings as the SDK's event tracker reads them (AccountHolder.config.getAccountInfo().info.channelConfig). */
    fun getAccountInfo(): AccountInfo = AccountInfo(AccountInfo.Info(privacyConfig.channelConfig))

    class AccountInfo(@JvmField val info: Info) {
        class Info(@JvmField val channelConfig: ChannelInfo?)
    }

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
        /** The uninstall-discount page the member entry opens while its one-day offer stands: the one registered (registry). */
        val discountActivity: Class<*>? get() = getInstance().registry.pdsRegistry.uninstallClass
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

    /** The screens the SDK opens, by role (AccountInitializer fills the defaults after the privacy consent). */
    val registry = Registry()

    /** The settings screen's view of the config (SettingActivity: login switch, channels, screens, links). */
    fun settings(): SettingsView = SettingsView(this)

    /** The account screens' settings (login options, membership state, one-click login), one per process. */
    val loginConfig = LoginConfig()
    val oneKeyLoginConfig = OneKeyLoginConfig()

    /** The same settings under the names the account screens call them by. */
    fun getConfig(): LoginConfig = loginConfig
    fun config(): LoginConfig = loginConfig

    /** The agreement pages the login and settings screens link to, for this app's privacy name. */
    fun userAgreementUrl(): String = "https://privacy.vendor.example/app/userAgreement?name=" + (privacyConfig.privacyName ?: "")
    fun privacyPolicyUrl(): String = "https://privacy.vendor.example/app/privacy?name=" + (privacyConfig.privacyName ?: "")

    class LoginConfig {
        val context: android.app.Application
            get() = getInstance().initializer.holder.application!!
        /** Whether the app offers the account login (the settings screen's account rows); on in this app. */
        var loginEnabled: Boolean = true
        val uiOptions = UiOptions()
        val vipState = VipState()
        val options = LoginOptions()
        val uiConfig = UiConfig()
        val memberFlag = MemberFlag()
        val trackerFactory = TrackerFactory()
        /** The splash offer page's style (SplashSubscriptionComposeActivity reads it; nothing branches on it). */
        var subscriptionStyle: Int = 0
    }

    /** The membership page's member-style variant (plain service text, restore row, no agreement tip); off unless the app turns it on. */
    class MemberFlag {
        var enabled: Boolean = false
        fun isEnabled(): Boolean = enabled
    }

    /** The membership pages' analytics tracker (EventTracker), on the page's lifecycle, with its event keys. */
    class TrackerFactory {
        fun create(activity: android.app.Activity): PayTracker? =
            EventTracker(activity as androidx.lifecycle.LifecycleOwner, EventConfig(), HashMap<String, String>(), StringBuilder()).apply {
                pageKey = "page"
                clickKey = "click"
                productKey = "product"
                orderStateKey = "order_state"
                payStateKey = "pay_state"
            }
    }

    /** The user center's options: member info hidden or shown (shown in this app). */
    class UiOptions {
        var memberHidden: Boolean = false
        fun isMemberHidden(): Boolean = memberHidden
    }

    /** The account screens' theme colour (links, buttons). */
    class UiConfig {
        var themeColorRes: Int = com.norletor.petNotic.R.color.bgas_mem_bg
    }

    /** Whether the signed-in account is a member, as the server last said (/api/vipUser/status). */
    class VipState {
        @Volatile
        var vip: Boolean = false
        fun isVip(): Boolean = vip
    }

    /** Third-party login types shown as icons on the login screen (0 Huawei, 1 Xiaomi, 2 QQ, 3 WeChat). */
    class LoginOptions {
        var thirdLoginTypes: List<Int> = emptyList()
    }

    /** One-click (carrier) login: off unless the app turns it on; its page config once the login screen builds it. */
    class OneKeyLoginConfig {
        var enable: Boolean = false
        var authUiConfig: AuthUiConfig? = null

        /** Drops the page config a screen set, if it is still the current one (its handlers hold that screen). */
        fun release(published: AuthUiConfig?) {
            if (published != null && authUiConfig === published) {
                authUiConfig = null
            }
        }
    }

    companion object {
        private val holder by lazy { AccountHolder() }

        /** The same instance (AccountHolder.instance). */
        @JvmField
        val instance: AccountHolder = holder

        /** The account screens' settings (AccountHolder.accountConfig). */
        @JvmStatic
        val accountConfig: LoginConfig
            get() = holder.loginConfig

        @JvmStatic
        fun getInstance(): AccountHolder = holder

        /** The same instance, under the name the SDK's services use (AccountHolder.config). */
        @JvmField
        val config: AccountHolder = holder
    }
}

/** The values the request headers carry (AccountHolder.getAppSettings). */
class AppSettings(@JvmField val appId: String, @JvmField val clientId: String, @JvmField val regionConfig: RegionConfig)

/** The channel and whether its language is Chinese. */
class RegionConfig(@JvmField val channelConfig: ChannelInfo?) {
    fun isChinese(): Boolean = channelConfig?.language == "zh"
}

