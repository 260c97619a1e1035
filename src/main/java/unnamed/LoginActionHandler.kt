/*
 * The login screens' actions on an activity and its account view model: kind 2 logs in, kind 3 registers.
 * Before a request the form is checked (an 11-digit mainland number, a code, a password where one is needed)
 * and, when the agreement is not ticked, AgreementTipDialog asks first; repeat taps within 300 ms are
 * dropped. On success the session is kept and the login screen closes with RESULT_OK; a failure shows the
 * server's message. The code buttons count down 60 s after a code was sent.
 */
package unnamed

import android.app.Activity
import android.os.CountDownTimer
import android.widget.TextView
import com.norletor.petNotic.R
import com.ralbenex.accountservices.api.v2.SendCodeSceneType
import com.ralbenex.accountservices.logic.view.dialog.AgreementTipDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.commonbase.base.act.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginActionHandler(
    @JvmField val activity: BaseActivity,
    @JvmField val viewModel: AccountViewModel,
    @JvmField val kind: Int,
) {
    /** Checks the phone; shows the message and returns false when it is not a mainland mobile number. */
    fun checkPhone(phone: String): Boolean {
        if (!PHONE.matcher(phone).matches()) {
            activity.showMessage(R.string.bgas_require_correct_phone_number)
            return false
        }
        return true
    }

    /** Runs task now when agreed, else after the agreement dialog's confirm (which records the agreement). */
    fun runAgreed(isAgreed: Boolean, markAgreed: () -> Unit, task: () -> Unit) {
        if (isAgreed) {
            task()
            return
        }
        val dialog = AgreementTipDialog()
        dialog.callback = ActionCallback2 {
            markAgreed()
            task()
        }
        dialog.show(activity.supportFragmentManager, "agreement")
    }

    /** Sends a code to the phone for the scene and counts the button down once it was sent. */
    fun sendCode(phone: String, scene: Int, button: TextView?) {
        if (!checkPhone(phone)) return
        button?.isEnabled = false
        viewModel.launchAction { vm ->
            val result = vm.accountRepo.delegate.sendCode(PREFIX, phone, scene)
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    activity.showToast(R.string.bgas_code_sent)
                    button?.let { countDown(it) }
                } else {
                    button?.isEnabled = true
                }
            }
        }
    }

    /** Logs in with the phone and code (kind 2), or registers with them and a password (kind 3). */
    fun loginWithCode(phone: String, code: String, password: String) {
        activity.showLoading(false, 0L)
        viewModel.launchAction { vm ->
            val result = if (kind == 3) {
                vm.accountRepo.delegate.requestPhoneRegisterModel(PREFIX, phone, code, password)
            } else {
                vm.accountRepo.delegate.requestPhoneAuthModel(PREFIX, phone, code, password)
            }
            finish(result)
        }
    }

    /** Logs in with the phone and its password. */
    fun loginWithPassword(phone: String, password: String) {
        activity.showLoading(false, 0L)
        viewModel.launchAction { vm -> finish(vm.accountRepo.delegate.requestPasswordLogin(PREFIX, phone, password)) }
    }

    /**
     * Binds the phone to the signed-in account with its code (bind-phone form); on success the form's screen
     * closes, and when it was a bind-and-login the login counts as done.
     */
    fun bindPhone(phone: String, code: String, bindAndLogin: Boolean) {
        activity.showLoading(false, 0L)
        viewModel.launchAction { vm -> bound(vm.accountRepo.delegate.bindPhone(PREFIX, phone, code), bindAndLogin) }
    }

    /** The end of a bind (by code or one-key): the message, then the screen closes. */
    suspend fun bound(result: Result<BaseModel>, bindAndLogin: Boolean) {
        withContext(Dispatchers.Main) {
            activity.hideLoading()
            if (result.isSuccess) {
                activity.showToast(R.string.bgas_phone_bound)
                if (bindAndLogin) viewModel.loginDone.value = true
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    /** Sets a new password for the phone's account with its code; then runs onDone (back to the password form). */
    fun resetPassword(phone: String, code: String, password: String, onDone: () -> Unit) {
        activity.showLoading(false, 0L)
        viewModel.launchAction { vm ->
            val result = vm.accountRepo.delegate.resetPassword(PREFIX, phone, code, password)
            withContext(Dispatchers.Main) {
                activity.hideLoading()
                if (result.isSuccess) {
                    activity.showToast(R.string.bgas_password_reset_done)
                    onDone()
                }
            }
        }
    }

    private suspend fun finish(result: Result<BaseModel>) {
        withContext(Dispatchers.Main) {
            activity.hideLoading()
            if (result.isSuccess) {
                activity.showToast(R.string.bgas_login_success)
                viewModel.loginDone.value = true
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    private fun countDown(button: TextView) {
        object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(left: Long) {
                button.text = activity.getString(R.string.bgas_code_countdown, (left / 1000).toInt())
            }

            override fun onFinish() {
                button.setText(R.string.bgas_get_code)
                button.isEnabled = true
            }
        }.start()
    }

    companion object {
        const val PREFIX = "86"

        /** 11 digits starting with 1 and a second digit from 3 to 9. */
        @JvmField
        val PHONE: java.util.regex.Pattern = java.util.regex.Pattern.compile("^1[3-9]\\d{9}$")

        /** Drops a tap within 300 ms of the previous one (the timestamp moves on every tap). */
        @JvmStatic
        fun isRepeatClick(): Boolean = BaseActivity.isFastClick()

        @JvmStatic
        fun sceneOf(kind: Int): Int = if (kind == 3) SendCodeSceneType.REGISTER else SendCodeSceneType.LOGIN
    }
}
