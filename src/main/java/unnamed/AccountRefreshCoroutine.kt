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
    AccountHost.instance.prepareSession()
    this.accountRepo.delegate.ensureSessionAvailable()
    withContext(Dispatchers.Main) {
        onDone()
    }
}

suspend fun AccountViewModel.accountRefreshVariant1(
    onDone: () -> Unit
) {
    accountRepo.refreshSession()
    SessionSync.sync()
    withContext(Dispatchers.Main) {
        UninstallDiscount.instance.updateShortcut()
        onDone()
    }
}
