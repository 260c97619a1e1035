/*
 * The SDK's IRemoteConfig, found by ServiceFinder (META-INF/services): App.onCreate calls init, which fetches
 * the app config (uninstall discount, pay, splash subscription sections) and the membership sub-page config
 * from RemoteService, and initGoodReputation, which fetches the rating-prompt config. The values are read
 * through the IRemoteConfig members until a fetch fills them; before that (or when a fetch fails) the
 * defaults hold. The server's address is the setting R.string.account_server_base_url.
 */
package com.ralbenex.accountservices.remote

import android.app.Application
import com.norletor.petNotic.R
import com.ralbenex.accountservices.grade.GoodReputationBean
import com.ralbenex.accountservices.interfaces.IRemoteConfig
import com.ralbenex.accountservices.remote.bean.AppConfigDataBean
import com.ralbenex.accountservices.remote.bean.RemoteBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AccountHolder
import unnamed.AccountLog
import unnamed.InitCallback
import unnamed.RemoteService
import unnamed.ServiceHolder

class RemoteConfigService : IRemoteConfig {
    /** The app config's data, once fetched. */
    @Volatile
    var appConfig: AppConfigDataBean? = null

    /** The membership sub-page config, once fetched. */
    @Volatile
    var subPageConfig: RemoteBean.SubPageConfig? = null

    /** The rating-prompt config, once fetched. */
    @Volatile
    var goodReputation: GoodReputationBean? = null

    private val application: Application
        get() = AccountHolder.getInstance().initializer.holder.application!!

    override val loginBeforeMemPage: Boolean get() = subPageConfig?.loginBeforeMemPage ?: false
    override val isUninstallMenuDiscount: Boolean get() = appConfig?.uninstallMenuDiscount != null
    override val uninstallMenuDiscountProductId: String? get() = appConfig?.uninstallMenuDiscount?.discountProductId
    override val uninstallMenuDiscountPoint: Double? get() = appConfig?.uninstallMenuDiscount?.discountPoint
    override val baseRoot: String get() = application.getString(R.string.account_server_base_url)
    override val uninstallMenuDiscount: String? get() = appConfig?.uninstallMenuDiscount?.discount
    override val isQueryAppConfig: Boolean get() = true
    override val consumeUmengPayType: String get() = appConfig?.payConfig?.consumeUmengPayType ?: ""
    override val memBackBtnVisible: Boolean get() = subPageConfig?.memBackBtnVisible ?: true
    override val memAutoOpen: Int get() = subPageConfig?.memAutoOpen ?: 0
    override val hwAllPds: List<String> get() = subPageConfig?.hwAllPds ?: emptyList()
    override val hwPrePds: List<String> get() = subPageConfig?.hwPrePds ?: emptyList()
    override val hwSubPds: List<String> get() = subPageConfig?.hwSubPds ?: emptyList()

    private val service: RemoteService by lazy { ServiceHolder.client().create(RemoteService::class.java) }

    override fun init(
        appName: String,
        channelName: String,
        isDomestic: Boolean,
        scope: CoroutineScope,
        callBack: InitCallback,
    ) {
        if (!isQueryAppConfig) return
        scope.launch(Dispatchers.IO) {
            val ok = try {
                val app = application
                val versionCode = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode
                val region = if (isDomestic) "CN" else "GLOBAL"
                appConfig = service.getConfig(appName, "android", channelName, region, versionCode.toString())
                    .blockingFirst().data
                subPageConfig = service.getSubPageConfig(appName, "android").blockingFirst().data
                true
            } catch (e: Exception) {
                AccountLog.warn("remote config: ${e.message}")
                false
            }
            callBack.onResult(ok)
        }
    }

    override fun initGoodReputation(appName: String, scope: CoroutineScope, callBack: InitCallback) {
        scope.launch(Dispatchers.IO) {
            val ok = try {
                goodReputation = service.getGoodReputation(appName, "android").blockingFirst().data
                true
            } catch (e: Exception) {
                AccountLog.warn("good reputation config: ${e.message}")
                false
            }
            callBack.onResult(ok)
        }
    }
}
