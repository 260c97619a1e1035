/*
 * One-click (carrier) login on the login screen, through the Aliyun number-auth SDK's PhoneNumberAuthHelper.
 * LoginTemplateActivity loads every AuthProvider (META-INF/services: AliOneKeyLogin), sets it up on itself and
 * asks it for a login token; a token logs in through registerAndLogin (mobile_quick); a failure (on a device
 * without a SIM: code 600007) closes the authorization page and leaves the code login the screen shows.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mobile.auth.gatewayauth.ActivityResultListener
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.norletor.petNotic.R
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A one-click login provider the login screen loads. */
interface AuthProvider

/** Loads the providers of a type (ServiceFinder). */
object ServiceProviders {
    @JvmStatic
    fun <T> load(type: Class<T>): List<T> = ServiceFinder.findAll(type)
}

/** Reports a state the login screen does not expect (a result handler left registered). */
object ErrorUtils {
    @JvmStatic
    fun fail() {
        AccountLog.warn("login screen: an activity-result handler is still registered")
    }
}

class AliOneKeyLogin : AuthProvider {
    /** The activity the provider was set up on. */
    lateinit var context: Context

    /** Called with the TokenRet of a token / of a failure. */
    var onTokenSuccess: ((TokenRet) -> Unit)? = null
    var onTokenFailed: ((TokenRet) -> Unit)? = null

    /** The last result the carrier SDK reported. */
    var lastResult: TokenRet? = null

    val tokenResultListener = object : TokenResultListener {
        override fun onTokenSuccess(ret: String) {
            val tokenRet = TokenRet.fromJson(ret)
            lastResult = tokenRet
            onTokenSuccess?.invoke(tokenRet)
        }

        override fun onTokenFailed(ret: String) {
            val tokenRet = TokenRet.fromJson(ret)
            lastResult = tokenRet
            onTokenFailed?.invoke(tokenRet)
        }
    }

    fun setup(activity: Activity) {
        context = activity
    }

    fun getAuthHelper(): PhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, tokenResultListener)

    companion object {
        const val CODE_SUCCESS = "600000"
        const val CODE_PAGE_SHOWN = "600001"
    }
}

/** Hands a token result to its handler (kind 1: success, 0: failure). */
class AuthResultCallback(
    private val provider: AliOneKeyLogin,
    private val handler: (TokenRet) -> Unit,
    private val kind: Int,
) : (TokenRet) -> Unit {
    override fun invoke(ret: TokenRet) {
        AccountLog.info("one-click login ${if (kind == 1) "token" else "failure"}: ${ret.code} ${ret.msg}")
        handler(ret)
    }
}

/** A token: log in with it (registerAndLogin, mobile_quick); the page reports 600001 first, which waits. */
class TokenSuccessHandler(
    private val stateHolder: StateHolder,
    private val activity: LoginTemplateActivity,
    private val viewModel: AccountViewModel,
) : (TokenRet) -> Unit {
    override fun invoke(ret: TokenRet) {
        if (ret.code != AliOneKeyLogin.CODE_SUCCESS) return
        val token = ret.token ?: return
        viewModel.launchAction { vm ->
            val result = vm.accountRepo.delegate.requestQuickLogin(token)
            withContext(Dispatchers.Main) {
                stateHolder.oneKeyLogin?.getAuthHelper()?.quitLoginPage()
                if (result.isSuccess) {
                    activity.showToast(R.string.bgas_login_success)
                    viewModel.loginDone.value = true
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
}

/** No token (no SIM, no cellular data, declined): close the authorization page; the code login stays. */
class TokenFailHandler(
    private val kind: Int,
    private val stateHolder: StateHolder,
    private val activity: Activity,
) : (TokenRet) -> Unit {
    override fun invoke(ret: TokenRet) {
        stateHolder.oneKeyLogin?.getAuthHelper()?.quitLoginPage()
        AccountLog.info("one-click login unavailable (${ret.code}), code login stays on ${activity.javaClass.simpleName}")
    }
}

/** Activity results of the authorization page, passed on to the login screen (kind 6). */
class FallbackHandler(private val activity: Activity, private val kind: Int) {
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AccountLog.info("auth page result $requestCode/$resultCode on ${activity.javaClass.simpleName}")
    }
}

class ActivityResultListenerAdapter(private val handler: FallbackHandler) : ActivityResultListener {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = handler.onResult(requestCode, resultCode, data)
}

/** Closes the login screen (kind 7: the authorization page's back). */
class ActivityCallback(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

/** Clicks on the authorization page: back (700000) closes the screen, switch (700001) returns to the code login. */
class LoginClickHandler(
    private val stateHolder: StateHolder,
    private val activity: Activity,
    private val viewModel: AccountViewModel,
    private val onBack: () -> Unit,
) : AuthUIControlClickListener {
    override fun onClick(code: String?, context: Context?, jsonString: String?) {
        when (code) {
            "700000" -> onBack()
            "700001" -> stateHolder.oneKeyLogin?.getAuthHelper()?.quitLoginPage()
        }
    }
}
