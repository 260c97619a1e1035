package com.ralbenex.accountservices.logic.viewCtl.usercenter

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.ralbenex.accountservices.logic.memLoginCoroutine
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.usercenter.UserCenterActivity
import com.ralbenex.accountservices.ui.usercenter.UserCenterFragment
import com.ralbenex.commonbase.base.act.BaseActivity
import com.norletor.petNotic.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.AccountHolder
import unnamed.UserApiHelper
import unnamed.UserSession

/**
 * Drives the user-info header of the user center. bindView stores the UserApiHelper, attaches
 * login-launching click handlers, hides member views when configured, fills texts from
 * UserSession.current, and starts a coroutine that refreshes the account and then redraws.
 * refreshUserInfo and refreshMemberTexts reread the cache each call, so they can be re-run after
 * data changes. Both, like onDestroy, need bindView to have run first, because userInfoView and
 * repeatJob are lateinit.
 */
class UserInfoViewController(
    val activity: FragmentActivity,
    val accountViewModel: AccountViewModel
) : DefaultLifecycleObserver {


    private lateinit var userInfoView: UserApiHelper

    private val scope: LifecycleCoroutineScope by lazy {
        activity.lifecycleScope
    }

    private lateinit var repeatJob: Job

    /**
     * This is read once at construction. A later config change does not affect an existing
     * controller.
     */
    private val hideMemberInfo = AccountHolder.instance.config().uiOptions.isMemberHidden()


    fun bindView(userInfoView: UserApiHelper) {
        this.userInfoView = userInfoView

        userInfoView.titleView.setOnClickListener {
            launchMemberLogin()
        }

        // kind 19: the view belongs to UserCenterActivity, otherwise to UserCenterFragment
        when (userInfoView.kind) {
            19 -> {
                (userInfoView.target as UserCenterActivity).getBinding().i
            }

            else -> {
                (userInfoView.target as UserCenterFragment).binding.i
            }
        }.setOnClickListener {
            launchMemberLogin()
        }

        userInfoView.rootLayout.setOnClickListener {
            launchMemberLogin()
        }

        // Hidden member views stay hidden, and refreshUserInfo returns early, so their texts are
        // never filled.
        if (hideMemberInfo) {
            userInfoView.actionView.visibility = View.GONE
            userInfoView.subtitleView.visibility = View.GONE
            userInfoView.rootLayout.visibility = View.GONE
        }

        refreshUserInfo()

        refreshMemberTexts()

        // The job runs in the activity's lifecycleScope. Its LoadUserInfoLambda suspends until the
        // account refresh completes, then redraws.
        repeatJob = scope.launch {
            LoadUserInfoLambda(this@UserInfoViewController).invoke()
        }
    }

    /**
     * Throttles taps using BaseActivity's shared click window. A tap within 300 ms of the previous
     * one is dropped, with abs also covering a clock that went backwards. The timestamp is updated
     * even for dropped taps. Example: taps at 1000, 1200 and 1600 ms give deltas of 200 (dropped)
     * and 400 (runs).
     */
    private fun launchMemberLogin() {
        val isThrottled = BaseActivity.isFastClick()
        if (isThrottled) {
            return
        }
        AccountHolder.instance.config()
        try {
            // MemLoginCoroutine is the coroutine body. Exceptions thrown while launching are
            // printed rather than rethrown.
            activity.lifecycleScope.launch { memLoginCoroutine(activity) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The title, content and button texts each come from a string resource named in the cache, or
     * else from the cached plain text.
     */
    fun refreshMemberTexts() {
        when (userInfoView.kind) {
            19 -> {
                (userInfoView.target as UserCenterActivity).getBinding().f
            }

            else -> {
                (userInfoView.target as UserCenterFragment).binding.f
            }
        }.text = resolveMemberString(
            UserSession.current?.showMemberTitleResName, UserSession.current?.showMemberTitle
        )

        when (userInfoView.kind) {
            19 -> {
                (userInfoView.target as UserCenterActivity).getBinding().e
            }

            else -> {
                (userInfoView.target as UserCenterFragment).binding.e
            }
        }.text = resolveMemberString(
            UserSession.current?.showMemberContentResName, UserSession.current?.showMemberContent
        )

        userInfoView.titleView.text = resolveMemberString(
            UserSession.current?.showMemberBtnTextResName, UserSession.current?.showMemberBtnText
        )
    }

    /**
     * Looks up the string resource "account_services_mine_" plus resName; for example, "vip"
     * becomes account_services_mine_vip. A null or empty name, a lookup result of 0 (not found),
     * or any exception falls back to fallback, and a null fallback becomes an empty string.
     */
    private fun resolveMemberString(resName: String?, fallback: String?): String {
        if (resName.isNullOrEmpty()) {
            return fallback ?: ""
        }

        return try {
            val context = activity
            val resId = context.resources.getIdentifier(
                "account_services_mine_$resName", "string", context.packageName
            )
            if (resId != 0) {
                context.getString(resId)
            } else {
                fallback ?: ""
            }
        } catch (e: Exception) {
            fallback ?: ""
        }
    }

    /**
     * With no token, the header shows the not-logged-in texts. Otherwise the user name is shown,
     * or the no-login text if the name is empty, and the subtitle is "uid: " plus userNO, or blank
     * if userNO is empty.
     */
    fun refreshUserInfo() {
        if (hideMemberInfo) return
        val token = UserSession.current?.token
        if (token.isNullOrEmpty()) {
            userInfoView.actionView.text = activity.getString(R.string.bgas_no_login)
            userInfoView.subtitleView.text = activity.getString(R.string.bgas_please_login)
        } else {
            if ((UserSession.current?.userName?.length ?: 0) > 0) {
                userInfoView.actionView.text = UserSession.current?.userName
            } else {
                userInfoView.actionView.text = activity.getString(R.string.bgas_no_login)
            }

            if (UserSession.current?.userNO.isNullOrEmpty()) {
                userInfoView.subtitleView.text = ""
            } else {
                userInfoView.subtitleView.text =
                    "uid: ${UserSession.current?.userNO}"
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        // This only runs if the controller is registered as a lifecycle observer. It throws if
        // bindView never ran.
        repeatJob.cancel()
    }
}
