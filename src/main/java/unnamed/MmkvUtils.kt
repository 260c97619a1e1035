/* The app's key-value store: MMKV's default instance, on the context App.onCreate initialized MMKV with. */
package unnamed

import com.tencent.mmkv.MMKV

object MmkvUtils {
    @JvmStatic
    val mmkv: MMKV
        get() = MMKV.defaultMMKV()
}
