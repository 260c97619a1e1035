/*
 * The SDK's in-process event bus for toast and loading events: BaseActivity observes both for as long as it
 * lives (not sticky: an event reaches only the observers alive when it is posted), delivered on the main thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

object EventBus {
    private val toastObservers = CopyOnWriteArrayList<(ToastMessage) -> Unit>()
    private val loadingObservers = CopyOnWriteArrayList<(LoadingParams) -> Unit>()
    private val main = Handler(Looper.getMainLooper())

    private fun <T> register(list: CopyOnWriteArrayList<T>, owner: LifecycleOwner, block: T) {
        list.add(block)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                list.remove(block)
            }
        })
    }

    @JvmStatic
    fun observeToast(owner: LifecycleOwner, block: (ToastMessage) -> Unit) = register(toastObservers, owner, block)

    @JvmStatic
    fun observeLoading(owner: LifecycleOwner, block: (LoadingParams) -> Unit) = register(loadingObservers, owner, block)

    @JvmStatic
    fun postToast(message: ToastMessage) {
        main.post { toastObservers.forEach { it(message) } }
    }

    @JvmStatic
    fun postLoading(params: LoadingParams) {
        main.post { loadingObservers.forEach { it(params) } }
    }
}
