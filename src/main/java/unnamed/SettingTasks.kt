/*
 * The work the settings screen (SettingActivity) hands its AccountViewModel, and where the outcome goes:
 * AccountTask (kinds 0-3 bind a third-party account: Huawei, QQ, WeChat, Xiaomi, whose SDKs are not in this
 * app; kind 4 restores the membership by asking the server for the member status again), CallbackTask (kind 1
 * reads what the account has bound), LogoutTask (signs out on this device) and DeregisterTask (deletes the
 * account on the server). SettingCallback shows each outcome on the screen.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.norletor.petNotic.R
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.moudle.v2.BindData
import com.ralbenex.accountservices.ui.SettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountTask(
    private val viewModel: AccountViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : RequestBlock {
    override suspend fun run(): Boolean = when (kind) {
        4 -> viewModel.accountRepo.delegate.refreshStatus()
        else -> false
    }
}

class CallbackTask(
    private val viewModel: AccountViewModel,
    private val callback: SettingCallback,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = viewModel.accountRepo.delegate.bindInfo()
        withContext(Dispatchers.Main) { callback.onBindData(data) }
    }
}

class LogoutTask(
    @Suppress("UNUSED_PARAMETER") viewModel: AccountViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : RequestBlock {
    override suspend fun run(): Boolean {
        UserSession.clear()
        return true
    }
}

class DeregisterTask(private val viewModel: AccountViewModel) : RequestBlock {
    override suspend fun run(): Boolean = viewModel.accountRepo.delegate.deregister().isSuccess
}

/**
 * The settings screen's outcome of a task: 0-3 a third-party bind, 4 the sign-out, 5 the bind state read,
 * 6 the account deleted. Signed out or deleted, the screen closes.
 */
class SettingCallback(private val activity: SettingActivity, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        when (kind) {
            in 0..3 -> {
                activity.hideLoading()
                if (!ok) activity.showToast(R.string.bgas_third_bind_unavailable)
            }
            4, 6 -> if (ok) {
                activity.showToast(if (kind == 4) R.string.bgas_signed_out else R.string.bgas_account_deleted)
                activity.finish()
            }
        }
    }

    fun onBindData(data: BindData?) {
        if (data != null) activity.bindData = data
        invoke(data != null)
    }
}

/** Made once before the bind-phone screen opens (SettingActivity). */
class SingletonHolder(val kind: Int) {
    companion object {
        @JvmStatic
        @Volatile
        var instance: SingletonHolder? = null
    }
}

/** A short toast. */
object MessageToaster {
    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
