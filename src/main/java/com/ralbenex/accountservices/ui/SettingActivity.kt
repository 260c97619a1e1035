/*
 * Builds the account settings screen. On resume it shows or hides the bind, sign-out, unregister,
 * phone and membership-restore rows based on the login switch, the stored session token and the
 * configured login channels, then routes every row tap through one onClick. A tap either opens
 * another screen or link, or passes an AccountTask or LogoutTask with a SettingCallback or
 * ResultCallback to AccountViewModel.execute, so results arrive later through those callbacks.
 * onCreate, onActivityResult and onDestroy all read the same SparseArray held in the view model's
 * repository and report a left-over entry (ErrorUtils.fail) when it holds one. When that array is empty,
 * onCreate attaches an AccountViewModelAttachObserver lifecycle observer instead.
 */
package com.ralbenex.accountservices.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.ralbenex.accountservices.logic.view.dialog.UnregisterWarningDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModelAttachObserver
import com.ralbenex.accountservices.moudle.v2.BindData
import com.ralbenex.accountservices.ui.databinding.BgasActivitySettingBinding
import com.ralbenex.accountservices.ui.fragment.UpdatePhoneFragment
import com.ralbenex.accountservices.ui.subscription.SubscriptionManageActivity
import com.ralbenex.commonbase.base.act.BaseDBActivity
import com.norletor.petNotic.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AccountHolder
import unnamed.AccountTask
import unnamed.CallbackTask
import unnamed.ChannelInfo
import unnamed.ErrorLogger
import unnamed.ErrorUtils
import unnamed.LogoutTask
import unnamed.MessageToaster
import unnamed.MultiHandler
import unnamed.PermissionInfo2
import unnamed.PermissionRegistry
import unnamed.ResultCallback
import unnamed.SettingCallback
import unnamed.SingletonHolder
import unnamed.UserSession

/**
 * 设置界面
 *
 */

class SettingActivity : BaseDBActivity<BgasActivitySettingBinding>(), View.OnClickListener {

    // 账户界面的ViewModel
    private val accountViewModel: AccountViewModel by viewModels()

    /** The screen's binding (set once the content view is inflated). */
    private val binding: BgasActivitySettingBinding
        get() = getBinding()!!

    /**
     * Bind status read by the four third-party bind taps. While it is null, every bind tap starts
     * a binding; once it is set, tapping a channel that is already bound does nothing.
     */
    var bindData: BindData? = null

    companion object {

        const val DEFAULT_INDEX = 0

    }

    /**
     * Recomputes row visibility and assigns click listeners. onResume calls it whenever
     * firstResume is false; assigning the same listener again replaces the old one rather than
     * adding a second.
     */
    override fun onFirstResumed() {
        // Registers the install permission with the shared registry, which keeps one entry per permission.
        PermissionRegistry.permissions.add(PermissionInfo2("android.permission.REQUEST_INSTALL_PACKAGES", 0, 62))

        val config = AccountHolder.config
        // The restore-membership row is visible only while the member-data status is not
        // available; the logged-out branch below can override this.
        binding.bgasLlRestoreMem.visibility =
            if (!config.settings().memberDataStatus.isAvailable()) View.VISIBLE else View.GONE

        // 本地token是否存在
        val localToken = UserSession.current?.getToken() ?: ""
        // The token defaults to an empty string when either the session or its token is null, so
        // the single isEmpty test below covers every logged-out case.
        if (config.settings().isLoginEnabled) {
            val vModel = getViewModel()
            // Launches a coroutine on the IO dispatcher in the view model's scope; its outcome
            // comes back through the SettingCallback built with 5.
            vModel.viewModelScope.launch(Dispatchers.IO, block = CallbackTask(vModel, SettingCallback(this, 5), null, 1))
            if (localToken.isNotEmpty()) {
                // 已登录：隐藏QQ、微信绑定，按登录渠道显示华为、小米绑定
                binding.bgasLlBindQq.visibility = View.GONE
                binding.bgasLlBindWx.visibility = View.GONE
                // channelIds is cast to LinkedHashSet, so any other runtime type throws
                // ClassCastException here. Channel id 0 shows the Huawei row and id 1 shows the
                // Xiaomi row.
                if ((config.settings().loginOptions.channelIds as LinkedHashSet<*>).contains(0)) {
                    binding.bgasLlBindHw.visibility = View.VISIBLE
                }
                if ((config.settings().loginOptions.channelIds as LinkedHashSet<*>).contains(1)) {
                    binding.bgasLlBindXm.visibility = View.VISIBLE
                }
            }
        }

        // 未登录
        if (localToken.isEmpty()) {
            // Logged out: the account-only rows are hidden whatever the login switch says. This
            // block runs after the one above, so with login enabled and no token, the QQ and
            // WeChat rows still end up hidden.
            binding.bgasLlBindQq.visibility = View.GONE
            binding.bgasLlBindWx.visibility = View.GONE
            binding.bgasLlUnregister.visibility = View.GONE
            binding.bgasLlUpdatePhone.visibility = View.GONE
            // The logged-out rule replaces the earlier restore-row choice; the row shows only if
            // the status allows it while logged out.
            binding.bgasLlRestoreMem.visibility =
                if (!config.settings().memberDataStatus.isShownWhenLoggedOut()) View.GONE else View.VISIBLE
            binding.bgasTvSignOut.visibility = View.GONE
        }

        // The subscription row gets no listener here, so its onClick branch is reached only if a
        // listener is assigned elsewhere.
        binding.bgasLlBindHw.setOnClickListener(this)
        binding.bgasLlBindXm.setOnClickListener(this)
        binding.bgasLlBindQq.setOnClickListener(this)
        binding.bgasLlBindWx.setOnClickListener(this)
        binding.bgasLlUpdatePhone.setOnClickListener(this)
        binding.bgasLlBindPhone.setOnClickListener(this)
        binding.bgasLlUnregister.setOnClickListener(this)
        binding.bgasLlRestoreMem.setOnClickListener(this)
        binding.bgasLlSubscriptionManage.setOnClickListener(this)
        binding.bgasLlUserAgreement.setOnClickListener(this)
        binding.bgasLlPrivacyPolicy.setOnClickListener(this)
        binding.bgasTvSignOut.setOnClickListener(this)
        binding.bgasIvOff.setOnClickListener(this)
        binding.bgasLlPersonalInfo.setOnClickListener(this)
        binding.bgasLlThirdPart.setOnClickListener(this)
        binding.bgasLlSystemPermission.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the repository's SparseArray already holds entries, pending callbacks are handled at
        // once. The lifecycle observer is attached only when the array is empty.
        getViewModel().also { vModel ->
            val callbacks = (vModel.dispatcher.multiHandler as MultiHandler).handlers as SparseArray<*>
            if (callbacks.size() > 0) {
                callbacks.keyAt(0)
                callbacks.valueAt(0)!!
                ErrorUtils.fail()
            } else {
                lifecycle.addObserver(AccountViewModelAttachObserver(vModel))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val callbacks = (getViewModel().dispatcher.multiHandler as MultiHandler).handlers as SparseArray<*>
        // Returns early when nothing is pending; otherwise pending callbacks are handled after
        // super.onDestroy has already run.
        if (callbacks.size() <= 0) {
            return
        }
        callbacks.keyAt(0)
        callbacks.valueAt(0)!!
        ErrorUtils.fail()
    }


    override fun getLayoutId(): Int {
        return R.layout.bgas_activity_setting
    }

    override fun isDataBindEnabled(): Boolean {
        return true
    }


    /**
     * Maps true to the bgas_bind string and false to the bgas_unbind string, using the current
     * locale's resources.
     */
    fun getBindText(isBind: Boolean): String {
        return if (isBind) resources.getString(R.string.bgas_bind)
        else resources.getString(R.string.bgas_unbind)
    }

    /**
     * The viewModels() delegate creates the view model lazily and keeps the same instance across
     * configuration changes of this activity.
     */
    fun getViewModel(): AccountViewModel {
        return accountViewModel
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val vModel = getViewModel()
        val callbacks = (vModel.dispatcher.multiHandler as MultiHandler).handlers as SparseArray<*>
        // requestCode and resultCode are ignored: pending callbacks run only when the view model's
        // requestKey maps to a non-null entry in the shared SparseArray.
        val key = vModel.pendingRequestCode
        if (callbacks.indexOfKey(key) >= 0 && callbacks.get(key) != null) {
            ErrorUtils.fail()
        }
    }

    override fun onResume() {
        super.onResume()
        // Calls onFirstResumed whenever the base class's firstResume flag reads false at this
        // point.
        if (!this@SettingActivity.firstResume) {
            onFirstResumed()
        }
    }

    /**
     * Dispatches on the view id through a chain of branches; any id not matched here is ignored.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.bgas_iv_off) {
            finish()
        } else if (view.id == R.id.bgas_ll_update_phone) {
            addFragment(R.id.bgas_fl_container, UpdatePhoneFragment())
        } else if (view.id == R.id.bgas_ll_bind_phone) {
            // Double-checked locking creates SingletonHolder(0) at most once before the bind-phone
            // screen opens.
            if (SingletonHolder.instance == null) {
                synchronized(SingletonHolder::class.java) {
                    if (SingletonHolder.instance == null) {
                        SingletonHolder.instance = SingletonHolder(0)
                    }
                }
            }

            // When no bind-phone activity class is configured, no screen opens and only an error
            // is logged.
            val cls = AccountHolder.config.settings().activityConfig.bindPhoneActivity as Class<*>?
            if (cls != null) {
                val intent = Intent(this, cls).putExtra("isBindAndLogin", false)
                startActivity(intent)
                return
            }
            ErrorLogger.log("BindPhoneActivity is null, please set BindPhoneActivity first ")
        } else if (view.id == R.id.bgas_ll_restore_mem) {
            val vModel = getViewModel()
            // Starts the membership-restore task; its result is delivered to ResultCallback(27)
            // rather than to this activity.
            vModel.execute(AccountTask(vModel, null, 4), ResultCallback(27))
        } else if (view.id == R.id.bgas_ll_subscription_manage) {
            // 打开订阅管理界面
            startActivity(Intent(this, SubscriptionManageActivity::class.java))
        } else if (view.id == R.id.bgas_ll_unregister) {
            //显示注销警告对话框
            val unregisterWarningDialog = UnregisterWarningDialog()

            // Dialog text has three cases. Login enabled with channel 0 uses the hw_server string.
            // Login enabled without channel 0 keeps the dialog's own default content. Login
            // disabled uses the hw string.
            if (AccountHolder.config.settings().isLoginEnabled){
                val isHuaWeiServer = (AccountHolder.config.settings().loginOptions.channelIds as LinkedHashSet<*>).contains(0)
                if (isHuaWeiServer){
                    unregisterWarningDialog.content = getString(R.string.bgas_unregister_content_hw_server)
                }
            }else{
                unregisterWarningDialog.content = getString(R.string.bgas_unregister_content_hw)
            }

            unregisterWarningDialog.show(supportFragmentManager, "UnregisterWarningDialog")
        } else if (view.id == R.id.bgas_ll_bind_qq) {
            // A QQ bind starts only when bind status is unknown or QQ is not yet bound. The
            // loading indicator appears first, and SettingCallback(this, 0) receives the outcome.
            if (bindData == null || !bindData!!.isBindQQ()) {
                // 进行打开绑定渠道
                showLoading(false, 0L)
                val vModel = getViewModel()
                vModel.execute(AccountTask(vModel, null, 1), SettingCallback(this, 0))
                MessageToaster.show(this, "开始绑定QQ")
            }
        } else if (view.id == R.id.bgas_ll_bind_hw) {
            // Same pattern as QQ, using AccountTask 0 and SettingCallback(this, 1).
            if (bindData == null || !bindData!!.isBindHuawei()) {
                showLoading(false, 0L)
                val vModel = getViewModel()
                vModel.execute(AccountTask(vModel, null, 0), SettingCallback(this, 1))
                MessageToaster.show(this, "开始绑定华为")
            }
        } else if (view.id == R.id.bgas_ll_bind_xm) {
            // Same pattern, using AccountTask 3 and SettingCallback(this, 2).
            if (bindData == null || !bindData!!.isBindXiaomi()) {
                showLoading(false, 0L)
                val vModel = getViewModel()
                vModel.execute(AccountTask(vModel, null, 3), SettingCallback(this, 2))
                MessageToaster.show(this, "开始绑定小米")
            }
        } else if (view.id == R.id.bgas_ll_bind_wx) {
            // Same pattern, using AccountTask 2 and SettingCallback(this, 3).
            if (bindData == null || !bindData!!.isBindWechat()) {
                showLoading(false, 0L)
                val vModel = getViewModel()
                vModel.execute(AccountTask(vModel, null, 2), SettingCallback(this, 3))
                MessageToaster.show(this, "开始绑定微信")
            }
        } else if (view.id == R.id.bgas_ll_user_agreement) {
            // 用户协议
            val userAgreementUrl = AccountHolder.config.settings().userAgreementUrl()
            // Opens the configured agreement URL in whatever app handles ACTION_VIEW for it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(userAgreementUrl)))
        } else if (view.id == R.id.bgas_ll_privacy_policy) {
            // 隐私政策
            val privacyUrl = AccountHolder.config.settings().privacyPolicyUrl()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)))
        } else if (view.id == R.id.bgas_ll_personal_info) {

            val config = AccountHolder.config
            // The query string embeds the channel info's appTag, language and channel with os
            // fixed to android; the personal-info and third-party pages differ only in path.
            val channelInfo = config.settings().channelHolder.channelInfo as ChannelInfo

            val privacyUrl =
                "https://privacy.vendor.example/app/userInfo?name=${channelInfo.appTag}&os=android&language=${channelInfo.language}&channelNo=${channelInfo.channel}"

            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)))
        } else if (view.id == R.id.bgas_ll_third_part) {
            val config = AccountHolder.config
            // Builds the same query as the personal-info branch, but for the third-party SDK page.
            val channelInfo = config.settings().channelHolder.channelInfo as ChannelInfo

            val privacyUrl =
                "https://privacy.vendor.example/app/thirdSDK?name=${channelInfo.appTag}&os=android&language=${channelInfo.language}&channelNo=${channelInfo.channel}"

            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)))
        } else if (view.id == R.id.bgas_tv_sign_out) {
            val vModel = getViewModel()
            // Sign-out runs as a LogoutTask, and SettingCallback(this, 4) receives the outcome.
            vModel.execute(LogoutTask(vModel, null), SettingCallback(this, 4))
        } else if (view.id == R.id.bgas_ll_system_permission){
            // Opens the system-permission screen with no extras.
            startActivity(Intent(this, PermissionActivity::class.java))
        }
    }


}
