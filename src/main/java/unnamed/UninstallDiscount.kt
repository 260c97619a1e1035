/*
 * Decides whether to offer a discounted subscription product through a launcher dynamic shortcut,
 * then adds or removes that shortcut to match. updateShortcut drives the flow: it calls
 * shouldShowDiscount, which runs a chain of early-exit checks on channel, API level, remote
 * config, the queried product and purchase records, and loadProduct fills the shared product field
 * along the way. Remote settings are copied into an MMKV store, and the shortcut uses one fixed id
 * so it can be found again and removed. Each check reads the current AccountHolder configuration
 * afresh.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.ralbenex.accountservices.JniLib
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.accountservices.moudle.v2.RecordData
import com.norletor.petNotic.R
import com.tencent.mmkv.MMKV
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

object UninstallDiscount {

    /**
     * Key-value store opened under a fixed MMKV id, holding the discount flag and copies of the
     * remote discount settings across restarts.
     */
    val store: MMKV = MMKV.mmkvWithID("uninstall_menu_discount")

    /**
     * Last product found by loadProduct; it keeps its earlier value when a later query is skipped
     * or fails, and shouldShowDiscount compares purchase records against its productId.
     */
    var product: ProductDataV2? = null

    fun disableShowDiscount() {
        AppLogger.config.level = 10
        AppLogger.log("disableShowDiscount: ${store.decodeBool("enable_show_discount", false)}")
        AppLogger.config.level = 1
        // Writes happen only while the flag is true, leaving the store untouched otherwise;
        // disabling also resets the stored time to 0.
        if (!store.decodeBool("enable_show_discount", false)) return
        store.encode("enable_show_discount", false)
        store.encode("enable_show_discount_time", 0)
    }

    suspend fun loadProduct(): ProductDataV2? {
        try {
            val holder = AccountHolder.getInstance()
            val remoteConfig = holder.initializer.remoteConfig
            // The query runs only when the remote config enables the discount and names a
            // non-empty product id, and it asks for that single subscription product with
            // forceRefresh set.
            if (remoteConfig != null && remoteConfig.isUninstallMenuDiscount) {
                val productId = remoteConfig.uninstallMenuDiscountProductId
                if (!productId.isNullOrEmpty()) {
                    val productIds = arrayOf(remoteConfig.uninstallMenuDiscountProductId!!)
                    // On success the first returned product, or null for an empty result, replaces
                    // the field; on failure the field keeps its old value.
                    AccountRepository.getProducts(productIds.joinToString(",")).onSuccess {
                        product = it.data?.getOrNull(0)
                    }
                }
            }
        } catch (e: Exception) {
            // An exception returns null but leaves product as it was, so a later call can still
            // return the old value.
            e.printStackTrace()
            return null
        }

        return product
    }


    suspend fun shouldShowDiscount(): Boolean {
        AccountHolder.getInstance()

        // Checks are ordered and each returns early: isGoogleChannel, a missing application and
        // API levels below N_MR1 (25, where dynamic shortcuts begin) all rule the offer out.
        if (AccountHolder.getInstance().privacyConfig.channelConfig!!.isGoogleChannel()) return false
        val application = AccountHolder.getInstance().initializer.holder.application ?: return false

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            AccountHolder.getInstance()
            return false
        }

        val remoteConfig = AccountHolder.getInstance().initializer.remoteConfig
        // With no remote config this block is skipped entirely, so product may be null or left
        // over from an earlier call.
        remoteConfig?.apply {
            uninstallMenuDiscount
            uninstallMenuDiscountProductId
            uninstallMenuDiscountPoint
            isUninstallMenuDiscount

            AccountHolder.getInstance()
            if (!isUninstallMenuDiscount) {
                AccountHolder.getInstance()
                return false
            }

            // The config is read again; while it is still enabled, the label, product id and point
            // (stored as a double) are persisted, and otherwise those three keys are removed.
            val remoteConfig1 = AccountHolder.getInstance().initializer.remoteConfig

            if (remoteConfig1 != null && remoteConfig1.isUninstallMenuDiscount) {
                store.encode("uninstall_menu_discount", remoteConfig1.uninstallMenuDiscount)
                store.encode("uninstall_menu_discount_product", remoteConfig1.uninstallMenuDiscountProductId)

                val point = remoteConfig1.uninstallMenuDiscountPoint
                if (point != null) {
                    store.encode("uninstall_menu_discount_point", point.toDouble())
                }
            } else {
                store.removeValuesForKeys(arrayOf("uninstall_menu_discount", "uninstall_menu_discount_product","uninstall_menu_discount_point"))
            }
            // loadProduct must run before the null check, because it is what sets product for the
            // record comparisons below.
            loadProduct()
            if (product == null) {
                AccountHolder.getInstance()
                return false
            }
        }

        // Double-checked creation of the ComposeHelper singleton, repeating the null check under a
        // lock on its class.
        if (ComposeHelper.getINSTANCE() == null) {
            synchronized(ComposeHelper::class.java) {
                if (ComposeHelper.getINSTANCE() == null) {
                    ComposeHelper.setINSTANCE(ComposeHelper())
                }
            }
        }

        // A null token on a channel not listed in ChannelInfo.huaweiChannels shows the offer at
        // once, skipping all purchase-record checks.
        val uuid = UserSession.token
        if (uuid == null) {
            val info = AccountHolder.getInstance().privacyConfig.channelConfig!!
            if (!ChannelInfo.huaweiChannels.contains(info.channel)) {
                AccountHolder.getInstance()
                return true
            }
        }

        if (JniLib.c(application)) {
            AccountHolder.getInstance()
            return false
        }

        val cachedRecords: List<RecordData>? = null
        if (cachedRecords != null) {
            if (cachedRecords.isEmpty()) {
                AccountHolder.getInstance()
                return true
            }
            for (record in cachedRecords) {
                if (record.productId == product?.productId) {
                    AccountHolder.getInstance()
                    return false
                }
            }
        }

        // Only the first stored record whose productId matches product decides: a future validTime
        // hides the offer, a past or unparsable one shows it, and a null or empty validTime hides
        // it.
        val records = AccountRepository.getRecords().getOrNull()?.data ?: emptyList()
        for (record in records) {
            val productId = record.productId
            if (productId != product?.productId) continue
            AccountHolder.getInstance()
            val validTime = record.validTime
            if (validTime != null) {
                val time = if (validTime.isNotEmpty()) validTime else null
                if (time != null) {
                    // Parsed with the default locale and time zone; a validTime one day ahead of
                    // now gives date.time greater than currentTimeMillis, so the result is false.
                    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    try {
                        val date: Date? = sdf.parse(time)
                        if (date != null && date.time > System.currentTimeMillis()) {
                            AccountHolder.getInstance()
                            return false
                        }
                    } catch (e: Exception) {
                        "解析购买记录时间失败：$time"
                        AccountHolder.getInstance()
                    }
                    return true
                }
            }
            return false
        }
        // With no matching local record, the merged list decides: a matching record hides the
        // offer, while a list without a match, an empty list or null all show it.
        val mergedList = AccountRepository.getRecords().getOrNull()?.data
        if (mergedList != null) {
            if (mergedList.isNotEmpty()) {
                for (record in mergedList) {
                    if (record.productId == product?.productId) {
                        AccountHolder.getInstance()
                        return false
                    }
                }
                AccountHolder.getInstance()
                return true
            }
        }
        AccountHolder.getInstance()
        return true

    }

    suspend fun updateShortcut() {
        // Before the SDK's one-time init has run, this returns before any check, so the shortcut is
        // neither added nor removed.
        if (!AccountHolder.getInstance().initializer.initialized.get()) {
            AccountHolder.getInstance()
            return
        }
        if (shouldShowDiscount()) {
            try {
                val remoteConfig = AccountHolder.getInstance().initializer.remoteConfig
                if (remoteConfig == null) return
                // The remote label becomes the shortcut's short label; a missing label,
                // application or launcher name leaves shortcuts unchanged.
                val label = remoteConfig.uninstallMenuDiscount ?: return
                val application = AccountHolder.getInstance().initializer.holder.application ?: return

                val launcherClassName = LauncherActivityName.getLauncherActivityName()
                if (launcherClassName.isNullOrEmpty()) {
                    return
                }
                val mainActivityClass = Class.forName(launcherClassName)
                if (mainActivityClass == null) return

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    // 获取当前动态快捷方式列表
                    val shortcutIds = ShortcutManagerCompat.getDynamicShortcuts(application)
                    // An existing shortcut with this id ends the method, so repeated calls leave
                    // the current shortcut and its label as they are.
                    val findUninstall = shortcutIds.find { it.id == "uninstall_menu_discount" }
                    if (findUninstall != null) return

                    val shortcuts = ShortcutInfoCompat.Builder(application, "uninstall_menu_discount")
                        .setShortLabel(label)
                        .setIcon(IconCompat.createWithResource(application, R.drawable.bgas_uninstall_menu_icon))
                        .setRank(1)
                        .setIntent(
                            Intent(
                                Intent.ACTION_MAIN,
                                null,
                                application,
                                mainActivityClass
                            ).also {
                                // The intent is built with ACTION_MAIN but ends with action VIEW,
                                // and the boolean extra under the shortcut's key marks launches
                                // from this shortcut.
                                it.action = "android.intent.action.VIEW"
                                it.putExtra("uninstall_menu_discount",true)
                            }
                        )
                        .build()

                    ShortcutManagerCompat.addDynamicShortcuts(application, mutableListOf(shortcuts))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The disable path clears the stored flag first, then removes the shortcut by its
            // fixed id through the platform ShortcutManager, which exists only from N_MR1.
            disableShowDiscount()
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    val application = AccountHolder.getInstance().initializer.holder.application ?: return
                    val shortcutManager = application.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
                    shortcutManager.removeDynamicShortcuts(mutableListOf("uninstall_menu_discount"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
