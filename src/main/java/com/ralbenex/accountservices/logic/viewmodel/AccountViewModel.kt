/*
 * Builds the initial account-page state from the user session and VIP config, and starts account
 * work on the IO dispatcher in viewModelScope, so that work stops when the view model is cleared.
 * init reads UserSession.current several times to get the login flag, display name, uid line and
 * three member texts, each through resolveMemberText. The launch methods wrap their arguments in
 * task objects, and the companion's request helpers build phone requests and send them through
 * launchInScope.
 */
package com.ralbenex.accountservices.logic.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.norletor.petNotic.R

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import unnamed.AccountInfo
import unnamed.AccountInfoFactory
import unnamed.AccountServices
import unnamed.AccountUiState
import unnamed.ActionBlock
import unnamed.PhoneCodeRequest
import unnamed.PhoneRequest
import unnamed.RequestBlock
import unnamed.ResultCallback
import unnamed.ResultDispatcher
import unnamed.ScopeTask
import unnamed.SyncTask
import unnamed.UserSession

class AccountViewModel(application: Application) : AndroidViewModel(application), DefaultLifecycleObserver {

    /**
     * Starts as false and is not set from the session check in init.
     */
    val loginFlag: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Created once per view model; AccountViewModelAttachObserver reads its registry when its
     * owner is destroyed.
     */
    val accountRepo: AccountInfo = AccountInfoFactory.create()

    var lastMessage: String = ""

    /** The phone number of the code form, kept between its visits. */
    var phone: String = ""

    /** True once a login succeeded, false when the user chose to log in later: the login screen closes. */
    val loginDone: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /** Activity-result handlers still waiting, and the request code last started. */
    val dispatcher = ResultDispatcher()
    var pendingRequestCode: Int = -1

    var selectedTab: Int = -1

    /** The account page's state, built in init from the session and VIP config. */
    val uiState: MutableStateFlow<AccountUiState>

    val loading: MutableStateFlow<Boolean>

    init {
        val app = getApplication<Application>()

        val isVip = AccountServices.holder.getConfig().vipState.isVip()

        // Counts as logged in only when a session exists and its token is neither null nor empty;
        // a null session gives a null token through ?., and so false.
        val isLogin = UserSession.current?.getToken().let {
            return@let if (it == null || it.isEmpty()) {
                return@let false
            } else {
                return@let true
            }
        }

        // A logged-in user with no name gets "", which the next let replaces with the
        // not-logged-in text, so an empty name shows the same as being logged out.
        val name = if (isLogin) {
            UserSession.current?.getUserName() ?: ""
        } else {
            app.resources.getString(R.string.bgas_no_login)
        }.let {
            if (it.isEmpty()) {
                app.resources.getString(R.string.bgas_no_login)
            } else {
                it
            }
        }

        // User number "123" gives "uid: 123"; an empty or missing number gives "", and a
        // logged-out user sees the please-login text instead.
        val uid = if (isLogin) {
            UserSession.current?.getUserNO()?.let {
                if (it.isEmpty()) {
                    ""
                } else {
                    "${"uid"}: $it"
                }
            } ?: ""
        } else {
            app.resources.getString(R.string.bgas_please_login)
        }

        // Each member text prefers a resource named by the session and falls back to the session's
        // literal text.
        val memberTitle = resolveMemberText(
            app,
            UserSession.current?.getShowMemberTitleResName(),
            UserSession.current?.getShowMemberTitle()
        )

        val memberContent = resolveMemberText(
            app,
            UserSession.current?.getShowMemberContentResName(),
            UserSession.current?.getShowMemberContent()
        )

        val memberBtnText = resolveMemberText(
            app,
            UserSession.current?.getShowMemberBtnTextResName(),
            UserSession.current?.getShowMemberBtnText()
        )

        val data = AccountUiState(
            isLogin,
            isVip,
            name,
            uid,
            memberTitle,
            memberContent,
            memberBtnText
        )

        uiState = MutableStateFlow(data)


        loading = MutableStateFlow(false)
    }

    /** Observes the owner's lifecycle (the login screen attaches it before its creation work). */
    fun attach(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    /** The "later" button: the user leaves the login screen without logging in. */
    fun forbiddenLogin() {
        loginDone.value = false
    }

    fun launchInScope(origin: RequestBlock, result: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO, block = ScopeTask(origin, result, null, 0))
    }

    /** Runs a task on IO; its Boolean outcome goes to the callback on the main thread (the settings screen's rows). */
    fun execute(task: RequestBlock, result: (Boolean) -> Unit) = launchInScope(task, result)

    fun launchAction(block: ActionBlock) {
        viewModelScope.launch(Dispatchers.IO, block = ScopeTask(this, block, null, 2))
    }

    /**
     * The config is read on the calling thread before SyncTask is launched on IO.
     */
    fun runAfterSync(action: () -> Unit) {
        AccountServices.holder.getConfig()
        viewModelScope.launch(Dispatchers.IO, block = SyncTask(this, action, null, 1))
    }

    companion object {

        /**
         * 优先读取 account_services_mine_ 前缀的字符串资源，找不到时使用后备文本。
         */
        @JvmStatic
        fun resolveMemberText(app: Application, resName: String?, fallback: String?): String {
            // A null or empty resource name skips the lookup; a null fallback becomes "".
            if (resName.isNullOrEmpty()) return fallback ?: ""
            return try {
                val globalKey = "account_services_mine_$resName"
                // For resName "title" this looks up the string "account_services_mine_title" in
                // the app package; getIdentifier returns 0 when no such resource exists.
                val globalId = app.resources.getIdentifier(globalKey, "string", app.packageName)
                if (globalId != 0) {
                    app.getString(globalId)
                } else {
                    fallback ?: ""
                }
            } catch (e: Exception) {
                // Any failure while resolving the resource returns the fallback instead of
                // throwing.
                fallback ?: ""
            }
        }

        @JvmStatic
        fun launchRequest(
            context: AccountViewModel,
            activity: String?,
            block: ResultCallback,
        ) {
            // Builds a PhoneRequest with this view model and the fixed "86" argument, and hands it
            // to launchInScope together with block.
            context.launchInScope(
                PhoneRequest(
                    context,
                    activity,
                    "86",
                    null,
                    4,
                ),
                block,
            )
        }

        @JvmStatic
        fun launchRequestWithArg(
            context: AccountViewModel,
            activity: String?,
            arg: String,
            block: ResultCallback,
        ) {
            // Follows the same path as launchRequest, but builds a PhoneCodeRequest that also
            // carries arg.
            context.launchInScope(
                PhoneCodeRequest(
                    context,
                    activity,
                    arg,
                    "86",
                    null,
                    0,
                ),
                block,
            )
        }
    }
}
