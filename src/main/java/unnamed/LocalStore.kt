/* The SDK's local key-value store (MMKV) and the uninstall-discount offer flag it keeps for a day. */
package unnamed

import com.tencent.mmkv.MMKV

object LocalStore {
    val mmkv: MMKV
        get() = MmkvUtils.mmkv

    fun resetDiscount() {
        mmkv.encode("enable_show_discount", false)
        mmkv.encode("enable_show_discount_time", 0)
    }
}
