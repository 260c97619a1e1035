/*
 * Sets up process-wide state when the app starts. onCreate initializes MMKV and fills the shared
 * AccountHolder instance with app, privacy and channel settings. It then runs the one-time account
 * initialization, which registers the discovered IInit, analytics, provider, typed and
 * remote-config services. After that it seeds the question table from askList.json when the table
 * is empty, and calls initAnalytics only when the stored "fristopen" flag is true. initAnalytics
 * depends on onCreate having set initializer.initialized first. Both methods guard their one-time
 * work with compareAndSet on atomic flags, so repeated calls skip it.
 */
package com.norletor.petNotic

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import com.ralbenex.accountservices.JniLib
import com.ralbenex.accountservices.interfaces.IInit
import com.ralbenex.accountservices.interfaces.IRemoteConfig
import com.google.gson.reflect.TypeToken
import com.norletor.petNotic.activity.SubscriptionPageActivity
import com.norletor.petNotic.bean.CollectNewsBean
import com.norletor.petNotic.bean.DogQuestionsBean
import com.norletor.petNotic.data.AppDataBase
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import org.json.JSONObject
import unnamed.AccountHolder
import unnamed.ComposeHelper
import unnamed.AccountLog
import unnamed.AnalyticsHolder
import unnamed.AnalyticsService
import unnamed.AnalyticsServiceImpl
import unnamed.AppCallbacks
import unnamed.ChannelInfo
import unnamed.CollectNewsDaoTask
import unnamed.ContextCallback
import unnamed.DatabaseManager
import unnamed.DeviceInfo
import unnamed.DeviceInfoHolder
import unnamed.MmkvUtils
import unnamed.InitErrors
import unnamed.JsonConverter
import unnamed.ProviderRegistry
import unnamed.ProviderService
import unnamed.RemoteConfigCallback
import unnamed.ReputationCallback
import unnamed.ServiceFinder
import unnamed.TypedService
import unnamed.TypedServiceRegistry
import unnamed.ValueMapper
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class App : Application() {

    companion object {
        /**
         * Assigned at the start of onCreate; because it is lateinit, reading it before then
         * throws.
         */
        lateinit var instance: App
    }

    /**
     * Runs the work that needs privacy consent, then configures UMConfigure and MobclickAgent. The
     * consent block runs at most once per process, because privacyAgreed changes from false to
     * true only on the first call. The subscription page and the UM setup below it run on every
     * call.
     */
    fun initAnalytics() {
        val n = AccountHolder.Companion
        val initializer = n.getInstance().initializer
        // 同意隐私政策后的初始化只执行一次
        if (initializer.privacyAgreed.compareAndSet(false, true)) {
            // privacyAgreed is already true at this point, so returning here also makes every
            // later call skip this block.
            if (!initializer.initialized.get()) {
                AccountLog.warn("Call order incorrect, please call init() first!!!!")
                return
            }
            initializer.onPrivacyAgreed?.invoke()
            // Each discovered IInit receives the post-consent hook with this Application.
            for (init in ServiceFinder.findAll(IInit::class.java)) {
                init.needAgreePrivacyInit(this)
            }
            JniLib.agreeToPrivacy(this)
            // 第一次或第四次进入应用时补存设备型号
            val enterAppCount = DeviceInfoHolder.deviceInfo?.getEnterAppCount() ?: 0
            if (enterAppCount == 1 || enterAppCount == 4) {
                val deviceModel = DeviceInfoHolder.deviceInfo?.getDeviceModel()
                if (deviceModel.isNullOrEmpty()) {
                    // Removes all whitespace, so a model of "Pixel 7 Pro" is saved as
                    // "MANUFACTURER|Pixel7Pro"; a null MODEL becomes an empty string after the
                    // bar.
                    val model = Build.MODEL?.trim()?.replace(Regex("\\s*"), "") ?: ""
                    DeviceInfoHolder.deviceInfo?.saveDeviceModel("${Build.MANUFACTURER}|$model")
                }
            }
            DeviceInfoHolder.deviceInfo?.getMacAddress()
            DeviceInfoHolder.deviceInfo?.getAndroidID()
            DeviceInfoHolder.deviceInfo?.getDeviceModel()
            n.getInstance()
            n.getInstance()
        }
        // This is set outside the consent block, so it is reassigned on every call.
        n.getInstance().pageConfig.subscriptionActivity = SubscriptionPageActivity::class.java
        Log.e("TAG", "InitUM:开始 ")
        UMConfigure.init(this, 1, null)
        UMConfigure.setLogEnabled(true)
        UMConfigure.setProcessEvent(true)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // Replaces any earlier callback with one bound to this Application.
        AppCallbacks.callback = ContextCallback(this, 8)
    }

    /**
     * The order matters here. The instance and MMKV come first, and privacyName must be filled
     * before the guarded block reads it. An early return inside that block exits onCreate itself,
     * which skips the database seeding and the fristopen check.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)

        Room.databaseBuilder(
            this,
            AppDataBase::class.java, "pet.db"
        ).allowMainThreadQueries().addMigrations(AppDataBase.MIGRATION_4_5).build()
        val n = AccountHolder.Companion

        val holder = n.getInstance()
        holder.appId = "YOUR_APP_ID"
        var configBuilder = holder.privacyConfig
        // The guarded block below stops with an error if privacyName is still null.
        configBuilder.privacyName = "lyy-pet-book"
        val functions = arrayListOf(
            "宠物提醒",
            "体重记录",
            "不限次数",
            "应用内无广告",
        )
        // Skipped when channelConfig is still null. The same values are also copied onto the
        // builder, so the guarded block can reapply them to the ChannelConfig it creates.
        configBuilder.channelConfig?.apply {
            enterpriseName = "示例软件工作室"
            companyName = "示例软件工作室"
            mailboxAccount = "support@company.example"
            privilegeFunctions = functions
        }
        configBuilder.enterpriseName = "示例软件工作室"
        configBuilder.companyName = "示例软件工作室"
        configBuilder.mailboxAccount = "support@company.example"
        configBuilder.privilegeFunctions = functions
        holder.secretConfig.encryptedKey = "4R5F6LA9vgIxR5RparpVtxRqvM3Smsr/b1GV0Q7Sb8jzo+SEf7MpVkKrpNXUsTlvVWrqcy93dVuwNY3Zc4NGvjpjbZta8kRj74kMbbQdoC02GtfRfYDVFvQ1XZtg6lSVan2e36RLS6K0oj9qadQEMfdANbhdaU3CV45dujM/p6yBBYkfj7EAzXsJ4qc0qiHJ8V2u7yx3gGjvAUATvoe/x4RVpqTnXCn8bcqDhTrRTbHybdifUO1DMOD3WnWvomhWz1u0I/Q7PxPhop/4PzpCo0nYqKYSipVc5Ky5tyv16d6="
        holder.pageConfig.valueMapper = ValueMapper()

        val initializer = holder.initializer
        // 账号服务只初始化一次
        if (initializer.initialized.compareAndSet(false, true)) {
            n.getInstance()
            val context: Context = applicationContext
            if (context !is Application) {
                InitErrors.error("AccountConfig.init() requires an Application context")
                return
            }
            val privacyName = initializer.privacyConfig.privacyName
            if (privacyName == null) {
                InitErrors.error("privacyName must be set before calling AccountConfig.init(). Call setPrivacyName(...) first.")
                return
            }
            val application: Application = context
            // The Application is stored before any service is initialized, so services can reach
            // it through the holder.
            initializer.holder.application = application
            // The uninstall offer's shortcut may start the app cold, so its launch watcher follows the activities from the start.
            if (ComposeHelper.getINSTANCE() == null) ComposeHelper.setINSTANCE(ComposeHelper())
            MMKV.initialize(application)
            DeviceInfoHolder.deviceInfo = DeviceInfo(28)
            for (init in ServiceFinder.findAll(IInit::class.java)) {
                init.init(application)
            }
            // Each analytics service must be an AnalyticsServiceImpl for the cast below, and the
            // last one found is the one left in AnalyticsHolder.
            for (analytics in ServiceFinder.findAll(AnalyticsService::class.java)) {
                "init analytics:".plus(analytics.javaClass.simpleName)
                n.getInstance()
                (analytics as AnalyticsServiceImpl).application = application
                n.getInstance()
                AnalyticsHolder.service = analytics
            }
            val serviceFlags = initializer.holder.serviceFlags
            for (provider in ServiceFinder.findAll(ProviderService::class.java)) {
                n.getInstance()
                synchronized(ProviderRegistry.lock) {
                    // Every provider is stored in slot 2, so when there are several providers the
                    // last one found wins.
                    ProviderRegistry.providers[2] = provider
                }
                val flags = serviceFlags.providerFlags
                // Sets bit value 2 in providerFlags, except that a current value of 1 is replaced
                // rather than combined: 0 gives 2, 1 gives 2 and 4 gives 6.
                serviceFlags.providerFlags = if (flags != 1) flags or 2 else 2
            }
            // 按类型注册服务，并在掩码中记录已注册的类型
            for (service in ServiceFinder.findAll(TypedService::class.java)) {
                n.getInstance()
                n.getInstance()
                TypedServiceRegistry.instance
                // Services that report the same type overwrite each other in the registry.
                TypedServiceRegistry.services[service.getType()] = service
                val mask = serviceFlags.typeMask
                // Sets bit getType() in the mask; for example, types 0 and then 3 give masks of 1
                // and then 9. Int shifts use only the low five bits, so type 32 sets the same bit
                // as type 0.
                serviceFlags.typeMask =
                    if (mask == 0) 1 shl service.getType() else (1 shl service.getType()) or mask
            }
            val config = initializer.privacyConfig
            // A new ChannelConfig replaces any earlier one, including the values applied to it in
            // onCreate before this block.
            config.channelConfig = ChannelInfo(application, privacyName, config.isChannelEnabled())
            // The values are copied only when all three fields are non-blank, and
            // privilegeFunctions is copied along with them.
            if (!config.enterpriseName.isBlank() && !config.companyName.isBlank() && !config.mailboxAccount.isBlank()) {
                config.channelConfig!!.apply {
                    enterpriseName = config.enterpriseName
                    companyName = config.companyName
                    mailboxAccount = config.mailboxAccount
                    privilegeFunctions = config.privilegeFunctions
                }
            }
            // Assigned just above, so the non-null assertion holds.
            val channelConfig = initializer.privacyConfig.channelConfig!!
            val channelEnabled = initializer.privacyConfig.isChannelEnabled()
            // Only the first IRemoteConfig found is used; when there is none, both the
            // remote-config and reputation initialization are skipped.
            val remoteConfig = ServiceFinder.findAll(IRemoteConfig::class.java).firstOrNull()
            if (remoteConfig != null) {
                n.getInstance()
                initializer.remoteConfig = remoteConfig
                n.getInstance()
                // Both calls run on the process lifecycle scope, so their work is not tied to any
                // one activity.
                remoteConfig.init(
                    privacyName,
                    channelConfig.channel,
                    channelEnabled,
                    ProcessLifecycleOwner.get().lifecycleScope,
                    RemoteConfigCallback(21, initializer, remoteConfig)
                )
                remoteConfig.initGoodReputation(
                    privacyName,
                    ProcessLifecycleOwner.get().lifecycleScope,
                    ReputationCallback(initializer, 2)
                )
            }
            JniLib.openNative(context)
            n.getInstance()
        }

        // 数据库为空时从 assets 导入问答数据
        val dao = DatabaseManager.getInstance().collectDao()
        // Seeding runs only when the list is non-null and empty; a null result skips it.
        val data = dao.data
        if (data != null && data.isEmpty()) {
            val stringBuffer: StringBuffer = StringBuffer()
            try {
                val inputReader: InputStreamReader =
                    InputStreamReader(assets.open("askList.json"))
                val bufReader: BufferedReader = BufferedReader(inputReader)
                bufReader.use {
                    var line = ""
                    // The also block updates line only when a read is non-null, and the loop stops at
                    // the first null. Each line is therefore appended once, without its line break,
                    // which JSON parsing tolerates.
                    while ((bufReader.readLine().also { if (it != null) line = it }) != null) {
                        stringBuffer.append(line)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Only the dogQuestion array is kept, serialized back to a string for JsonConverter.
            val asJsonObject = JSONObject(stringBuffer.toString()).getJSONArray("dogQuestion")
                .toString()
            val recipes = object : TypeToken<List<DogQuestionsBean>>() {}.type
            val fromJson: List<DogQuestionsBean> = JsonConverter().fromJson(asJsonObject, recipes)
            fromJson.forEachIndexed { index, dogQuestionsBean ->
                val bean = CollectNewsBean(
                    question = dogQuestionsBean.question,
                    answer = dogQuestionsBean.answer,
                    image = dogQuestionsBean.image,
                    flag = false
                )
                // Each question is inserted as an uncollected entry through its own writable,
                // transactional blocking call on the calling thread.
                performBlocking(dao.db as RoomDatabase, false, true, CollectNewsDaoTask(dao, bean, 0))
            }
        }

        val globalStateStore = MmkvUtils
        val mmkv = globalStateStore.mmkv
        // Defaults to false, so analytics start here only after the flag has been saved as true.
        val fristopen: Boolean = mmkv.decodeBool("fristopen", false)
        if (fristopen) {
            initAnalytics()
        }
    }


}
