/* The SDK's local key-value store of the uninstall-discount offer flag it keeps for a day: UninstallDiscount's store. */
package unnamed

import com.tencent.mmkv.MMKV

object LocalStore {
    val mmkv: MMKV
        get() = UninstallDiscount.store

    fun resetDiscount() {
        mmkv.encode("enable_show_discount", false)
        mmkv.encode("enable_show_discount_time", 0)
    }
}
