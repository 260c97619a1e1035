/*
 * Two account refresh routines do their session work on the caller's coroutine, then switch to the
 * main dispatcher so that the onDone callback always runs on the main thread.
 */
package unnamed

import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountViewModel.accountRefreshVariant0(
    onDone: () -> Unit
) {
    UserSessionStore().update()
    this.accountRepo.delegate.refreshStatus()
    withContext(Dispatchers.Main) {
        onDone()
    }
}

suspend fun AccountViewModel.accountRefreshVariant1(
    onDone: () -> Unit
) {
    accountRepo.delegate.refreshStatus()
    UserSessionStore().update()
    withContext(Dispatchers.Main) {
        UninstallDiscount.updateShortcut()
        onDone()
    }
}
