/*
 * Casts that return the Activity or Fragment as ActivityUiCallback when it implements that interface,
 * and null otherwise.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * 将当前 [Activity] 安全地转换为 [ActivityUiCallback] 接口对象。
 * 如果当前 Activity 没有实现该接口则返回 null。
 */
fun Activity.asHostActivity(): ActivityUiCallback? {
    return this as? ActivityUiCallback
}

/**
 * 将当前 [Fragment] 安全地转换为 [ActivityUiCallback] 接口对象。
 * 如果当前 Fragment 没有实现该接口则返回 null。
 */
fun Fragment.asHostFragment(): ActivityUiCallback? {
    return this as? ActivityUiCallback
}
