/*
 * Runs one account request, chosen by variant, against the view model's repository and returns its
 * result untyped. Variant 0 resets the selected tab and requests a model. Variant 1 looks up the
 * selected tab in the helper's SparseArray. Every other variant calls requestCodeAuthModel with a
 * mapped mode number.
 */
package unnamed

import android.util.SparseArray
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.moudle.ResultModel

class AccountViewModelCoroutine(
    // Selects which account request this coroutine performs.
    private val variant: Int,
    private val viewModel: AccountViewModel,
    private val code: String,
    private val extra: String,
) {

    suspend fun run(): Any? {
        return when (variant) {
            0 -> {
                // selectedTab is set to -1 before the request starts.
                viewModel.selectedTab = -1
                viewModel.accountRepo.requestModel(code, extra, null)
            }
            1 -> {
                // Both casts throw ClassCastException if the delegates are not a UserApiHelper and
                // a SparseArray.
                val delegate = (viewModel.accountRepo.delegate as UserApiHelper).delegate as SparseArray<*>
                val tab = viewModel.selectedTab
                // Checking indexOfKey first means a missing tab gives null.
                val result = if (delegate.indexOfKey(tab) >= 0) delegate.get(tab) else null
                // If the tab already has an entry, DebugUtils.fail() is called and the result is
                // null. Otherwise the result is ResultModel.DEFAULT.
                if (result != null) {
                    DebugUtils.fail()
                    null
                } else {
                    ResultModel.DEFAULT
                }
            }
            // Variants 2 to 5 map to modes 2, 6, 5 and 3. For example, variant 3 sends mode 6. Any
            // other value, including a negative one, uses mode 4.
            2 -> (viewModel.accountRepo.delegate as UserApiHelper).requestCodeAuthModel(code, 2, extra)
            3 -> (viewModel.accountRepo.delegate as UserApiHelper).requestCodeAuthModel(code, 6, extra)
            4 -> (viewModel.accountRepo.delegate as UserApiHelper).requestCodeAuthModel(code, 5, extra)
            5 -> (viewModel.accountRepo.delegate as UserApiHelper).requestCodeAuthModel(code, 3, extra)
            else -> (viewModel.accountRepo.delegate as UserApiHelper).requestCodeAuthModel(code, 4, extra)
        }
    }
}
