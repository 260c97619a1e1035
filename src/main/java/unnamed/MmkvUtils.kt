/* The app's key-value store: MMKV's default instance, opened once App.onCreate initialized MMKV. */
package unnamed

import com.tencent.mmkv.MMKV

object MmkvUtils {
    @JvmStatic
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
}
