/*
 * The SDK's screen registry (AccountHolder.registry, the defaults AccountInitializer sets) and the settings
 * screen's view of the config (AccountHolder.settings()): the login switch, the login channels (the third-party
 * login types: 0 Huawei, 1 Xiaomi), the bind-phone screen, the member-data state of the restore row, the
 * channel info and the agreement links.
 */
package unnamed

/** Which class opens for each role: membership (pds), login and bind phone (multiRole), settings (class), permissions (setting). */
class Registry {
    @JvmField val pdsRegistry = MemScreenSlots()
    @JvmField val multiRoleHolder = MultiRoleSlots()
    @JvmField val classHolder = ClassSlot()
    @JvmField val settingHolder = ClassSlot()
}

class MemScreenSlots {
    @JvmField var localClass: Class<*>? = null
    @JvmField var splashClass: Class<*>? = null
    @JvmField var uninstallClass: Class<*>? = null
}

class MultiRoleSlots {
    @JvmField var localClass: Class<*>? = null
    @JvmField var bindPhoneClass: Class<*>? = null
}

class ClassSlot {
    @JvmField var localClass: Class<*>? = null
}

class SettingsView(private val holder: AccountHolder) {
    val memberDataStatus = MemberDataStatus(holder)
    val isLoginEnabled: Boolean get() = holder.loginConfig.loginEnabled
    val loginOptions = LoginChannels(LinkedHashSet(holder.loginConfig.options.thirdLoginTypes))
    val activityConfig = ActivityConfig(holder.registry.multiRoleHolder.bindPhoneClass)
    val channelHolder = ChannelHolder(holder.privacyConfig.channelConfig)

    fun userAgreementUrl(): String = holder.userAgreementUrl()
    fun privacyPolicyUrl(): String = holder.privacyPolicyUrl()
}

class LoginChannels(val channelIds: Set<Int>)

class ActivityConfig(val bindPhoneActivity: Class<*>?)

class ChannelHolder(val channelInfo: ChannelInfo?)

/**
 * The membership data of the restore row: available once the server said the account is a member; a
 * logged-out user can restore only where the membership page does not ask for a login first.
 */
class MemberDataStatus(private val holder: AccountHolder) {
    fun isAvailable(): Boolean = holder.loginConfig.vipState.isVip()
    fun isShownWhenLoggedOut(): Boolean = holder.initializer.remoteConfig?.loginBeforeMemPage == false
}
