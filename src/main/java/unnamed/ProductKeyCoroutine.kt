/*
 * Suspend block whose mode picks one of three account-repository actions, and whose return value
 * becomes the block's result.
 */
package unnamed

import android.util.SparseArray
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.moudle.ResultModel

class ProductKeyCoroutine(
    val viewModel: AccountViewModel, val key: String, val mode: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (mode) {
            0 -> {
                // The selected tab is reset to -1 before the model for key is requested; mode 1
                // looks up requests by this same field.
                viewModel.selectedTab = -1

                val accountRepo = viewModel.accountRepo

                return accountRepo.requestModel(null, null, key)
            }

            1 -> {
                val accountRepo = viewModel.accountRepo
                val selectedTab = viewModel.selectedTab
                val adapterList = (accountRepo.delegate as UserApiHelper).requests as SparseArray<*>

                // A non-null request stored under the selected tab yields null after reporting,
                // while a missing key or a null entry yields ResultModel.DEFAULT.
                if (adapterList.indexOfKey(selectedTab) >= 0) {
                    val request = adapterList.get(selectedTab)

                    if (request != null) {
                        DebugUtils.report()
                        return null
                    }
                }

                return ResultModel.DEFAULT
            }

            else -> {
                // Any mode other than 0 or 1 logs in using key as the token.
                val accountRepo = viewModel.accountRepo
                val result = (accountRepo.delegate as UserApiHelper).loginByToken(key)

                return result
            }
        }
    }
}
