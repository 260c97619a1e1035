/*
 * The account view model's repository (AccountViewModel.accountRepo): its delegate sends the codes and makes
 * the login, register, bind, change-phone, reset-password, user-info, member-status and deregister requests
 * through the SDK's repositories, keeps the session a login returns, and refreshes the member state.
 */
package unnamed

import com.ralbenex.accountservices.api.v2.LocalLoginType
import com.ralbenex.accountservices.api.v2.RegisterLoginAllType
import com.ralbenex.accountservices.api.v2.SendCodeModeType
import com.norletor.petNotic.R
import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.ResultModel
import com.ralbenex.accountservices.moudle.v2.BindData
import com.ralbenex.accountservices.moudle.v2.LoginModel

class AccountInfo(val delegate: AccountDelegate)

object AccountInfoFactory {
    @JvmStatic
    fun create() = AccountInfo(AccountDelegate())
}

class AccountDelegate : AccountRequestSupport() {

    /** Sends a code to the phone for the scene (SendCodeSceneType: 1 login, 2 bind, 3 reset, 4 change, 5 register). */
    suspend fun sendCode(phonePrefix: String, phone: String, scene: Int): Result<BaseModel> =
        MobileCodeRepository.sendMobileCode(phone, phonePrefix, SendCodeModeType.MOBILE_CODE, scene.toString(), true)

    /** Logs in (or registers and logs in) with a phone code; the session is kept on success. */
    suspend fun requestPhoneAuthModel(phonePrefix: String, phone: String, verificationCode: String, password: String): Result<LoginModel> =
        AccountApiRepository.fetchMobileCodeRecord(phone, phonePrefix, verificationCode, true).also { keep(it) }

    /** Registers with a phone code and a password, and logs in. */
    suspend fun requestPhoneRegisterModel(phonePrefix: String, phone: String, verificationCode: String, password: String): Result<LoginModel> =
        handleRequest(
            ServiceHolder.accountApi().registerAndLogin(RegisterLoginAllType.MOBILE_CODE, verificationCode, phonePrefix, phone, password = password),
            true
        ).also { keep(it) }

    /** Logs in with the phone number and its password. */
    suspend fun requestPasswordLogin(phonePrefix: String, phone: String, password: String): Result<LoginModel> =
        handleRequest(
            ServiceHolder.accountApi().registerAndLogin(LocalLoginType.MOBILE, mobileCode = phonePrefix, mobile = phone, password = password),
            true
        ).also { keep(it) }

    /** Logs in with a carrier token (one-click login). */
    suspend fun requestQuickLogin(token: String): Result<LoginModel> =
        AccountApiRepository.fetchQuickCode(token, true).also { keep(it) }

    /** Binds a phone to the signed-in account with a code. */
    suspend fun bindPhone(phonePrefix: String, phone: String, code: String): Result<BaseModel> =
        handleRequest(
            AccountApiRepository.api.bindAccount(
                SendCodeModeType.MOBILE_CODE, code, phonePrefix, phone, null, null, null, null, null, null, null, null
            ),
            true
        )

    /** Binds the carrier's number to the signed-in account (one-key bind, mobile_quick with the token). */
    suspend fun bindPhoneQuick(token: String): Result<BaseModel> =
        handleRequest(
            AccountApiRepository.api.bindAccount("mobile_quick", mobileToken = token, email = null, openId = null, unionId = null,
                accessToken = null, thirdCode = null, userAvatar = null, userName = null),
            true
        )

    /** What the signed-in account has bound (authInfo), or null when it cannot be read. */
    suspend fun bindInfo(): BindData? = AccountApiRepository.fetchBindInfo().getOrNull()?.data

    /** Changes the signed-in account's phone to a new one, with a code sent to it. */
    suspend fun changePhone(phonePrefix: String, phone: String, code: String): Result<BaseModel> =
        AccountApiRepository.fetchCode(phone, phonePrefix, code, true)

    /** Sets a new password for the account of the phone, with a code sent to it. */
    suspend fun resetPassword(phonePrefix: String, phone: String, code: String, password: String): Result<BaseModel> =
        AccountApiRepository.fetchCodeWithExtra(phone, phonePrefix, code, password, true)

    /** Fetches the user info and the member status and keeps them (user center, settings). */
    suspend fun refreshStatus(): Boolean {
        if (UserSession.token == null) return false
        AccountApiRepository.fetchUserInfo().getOrNull()?.data?.let { UserSession.update(it) }
        val member = AccountApiRepository.fetchMembers().getOrNull() ?: return false
        AccountHolder.getInstance().loginConfig.vipState.vip = member.data?.isVip == true
        return true
    }

    /** Restores the membership (checkAuth): the member status is read again, and it succeeds when the account is a member. */
    suspend fun checkAuth() = ResultModel(refreshStatus() && AccountHolder.getInstance().loginConfig.vipState.vip, ResStrings.get(R.string.bgas_restore_mem_none))

    /** Deletes the account on the server, then signs out locally. */
    suspend fun deregister(): Result<BaseModel> =
        AccountApiRepository.fetchBaseList(true).also { if (it.isSuccess) UserSession.clear() }

    private suspend fun keep(result: Result<LoginModel>) {
        val data = result.getOrNull()?.data ?: return
        UserSession.save(data)
        refreshStatus()
    }
}
