/*
 * The device values the SDK reports with its requests, kept in MMKV "device_info": how many times the app
 * was entered (counted once per process start), the saved device model, the MAC address (Android gives apps
 * only its fixed placeholder) and the Android ID.
 */
package unnamed

import android.annotation.SuppressLint
import android.provider.Settings
import com.tencent.mmkv.MMKV

class DeviceInfo(private val kind: Int) {
    private val store: MMKV = MMKV.mmkvWithID("device_info")
    private val enterAppCount: Int = store.decodeInt("enterAppCount", 0) + 1

    init {
        store.encode("enterAppCount", enterAppCount)
    }

    fun getEnterAppCount(): Int = enterAppCount

    fun getDeviceModel(): String? = store.decodeString("deviceModel", null)

    fun saveDeviceModel(model: String) {
        store.encode("deviceModel", model)
    }

    fun getMacAddress(): String = "02:00:00:00:00:00"

    /** The advertising id (OAID) when one was saved; this device has no OAID provider. */
    fun getOaid(): String? = store.decodeString("oaid", null)

    @SuppressLint("HardwareIds")
    fun getAndroidID(): String? = AccountHolder.getInstance().initializer.holder.application?.let {
        Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
