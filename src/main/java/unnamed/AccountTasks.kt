/*
 * The work AccountViewModel launches on IO in its scope: a RequestBlock whose Boolean outcome goes to a
 * ResultCallback on the main thread (ScopeTask kind 0), an ActionBlock run with the view model (kind 2), and
 * the account refresh followed by an action on the main thread (SyncTask). PhoneRequest sends a code to a
 * phone for a scene; PhoneCodeRequest changes the account's phone with that code.
 */
package unnamed

import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun interface RequestBlock {
    suspend fun run(): Boolean
}

fun interface ActionBlock {
    suspend fun run(viewModel: AccountViewModel)
}

class ScopeTask(
    private val origin: Any,
    private val result: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val ok = (origin as RequestBlock).run()
                withContext(Dispatchers.Main) { (result as (Boolean) -> Unit).invoke(ok) }
            }
            else -> (result as ActionBlock).run(origin as AccountViewModel)
        }
    }
}

class SyncTask(
    private val viewModel: AccountViewModel,
    private val action: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accountRepo.delegate.refreshStatus()
        withContext(Dispatchers.Main) { action.invoke() }
    }
}

/** Sends a code to the phone; kind is the scene (SendCodeSceneType). */
class PhoneRequest(
    private val viewModel: AccountViewModel,
    private val phone: String?,
    private val phonePrefix: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : RequestBlock {
    override suspend fun run(): Boolean =
        viewModel.accountRepo.delegate.sendCode(phonePrefix, phone ?: "", kind).isSuccess
}

/** Changes the signed-in account's phone to the given one with its code. */
class PhoneCodeRequest(
    private val viewModel: AccountViewModel,
    private val phone: String?,
    private val code: String,
    private val phonePrefix: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : RequestBlock {
    override suspend fun run(): Boolean =
        viewModel.accountRepo.delegate.changePhone(phonePrefix, phone ?: "", code).isSuccess
}

/** The account page's state: login, member, name, uid line and the three member texts. */
data class AccountUiState(
    val isLogin: Boolean,
    val isVip: Boolean,
    val name: String,
    val uid: String,
    val memberTitle: String,
    val memberContent: String,
    val memberBtnText: String,
)

/** The view model's pending activity-result handlers (request code -> handler). */
class MultiHandler {
    val handlers: Any = android.util.SparseArray<Any>()
}

class ResultDispatcher {
    val multiHandler: Any = MultiHandler()
}
