/*
 * Base activity that sets up content, status bar styling and event-bus listeners in onCreate, then
 * exposes loading-dialog, toast, click-guard and fragment helpers. onCreate runs a fixed order:
 * initContentView first, so the content view exists before immersion is applied and before its
 * padding is posted. Subclasses shape behaviour by overriding the open flag methods, which
 * onCreate and setupImmersionBar read. The loading dialog is created lazily on first use and
 * shared by every show, hide and cancelable call. All UI-touching helpers hop to the main thread
 * through runOnUiThread, so callers may invoke them from any thread.
 */
package com.ralbenex.commonbase.base.act

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ralbenex.commonbase.base.dialog.LoadDialog
import com.ralbenex.commonbase.base.frg.BaseFragment
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import unnamed.ActivityUiCallback
import unnamed.EventBus
import unnamed.ImmersionBar
import unnamed.LoadDialogManager
import unnamed.LoadingParams
import unnamed.LoginNavigator
import unnamed.StatusBarHelper
import unnamed.ToastHelper
import unnamed.ToastMessage

/**
 * 项目通用Activity基类
 * 提供沉浸式状态栏、事件注册、加载弹窗统一管理与点击防抖能力
 */
abstract class BaseActivity : AppCompatActivity(), ActivityUiCallback {

    companion object {
        /**
         * Lives in the companion, so one timestamp is shared by every activity instance: a tap in
         * one page can suppress a tap in another within the window.
         */
        private const val CLICK_INTERVAL_MS = 300
        private var lastClickTime: Long = 0L

        /**
         * 判断点击是否过快，300ms 内视为重复点击
         */
        @JvmStatic
        fun isFastClick(): Boolean {
            // The timestamp is updated even when the click is rejected. With clicks at 1000, 1200
            // and 1450 ms, the second (200 ms gap) and third (250 ms gap) are both fast, so steady
            // rapid tapping keeps being suppressed; abs keeps a backwards clock step from letting
            // clicks through.
            val now = System.currentTimeMillis()
            val isFast = abs(now - lastClickTime) < CLICK_INTERVAL_MS
            lastClickTime = now
            return isFast
        }
    }

    /** 是否第一次走 onResume */
    var firstResume = true

    var pageTitle: String? = null

    /** 当前 Activity 是否处于 resume 生命周期 */
    private var resumed = false

    /** 加载弹窗是否已创建 */
    var dialogShowing = false

    /** 延迟初始化加载弹窗，避免重复创建 */
    private val loadDialog by lazy {
        // dialogShowing flips to true only when this initializer runs, so it records that the
        // dialog exists, not that it is visible.
        val dialog = LoadDialog(this)
        dialogShowing = true
        dialog
    }

    val simpleName = this::class.java.simpleName

    var label = ""


    /**
     * 页面首次 onResume 时回调
     */
    open fun onFirstResumed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
        if (!isImmersionDisabled()) {
            initImmersionBar()
        }
        if (!isStatusBarPaddingDisabled()) {
            try {
                // Posting defers the measurement until after the first layout pass, when the
                // visible display frame is populated; any exception in lookup is swallowed so
                // styling can never abort onCreate.
                window.decorView.findViewById<ViewGroup>(android.R.id.content)?.let { contentView ->
                    contentView.post(Runnable {
                        addStatusBarPadding(contentView)
                    })
                }
            } catch (e: Exception) {
            }
        }
        // Both observers are bound to this activity as owner; toast and loading events are routed
        // to handleTip and handleLoadingEvent.
        if (shouldRegisterEvents()) {
            EventBus.observeToast(this) { msg -> handleTip(msg) }
            EventBus.observeLoading(this) { event -> handleLoadingEvent(event) }
        }
    }

    /**
     * 当前 Activity 是否响应事件总线
     */
    open fun shouldRegisterEvents(): Boolean {
        return true
    }

    /**
     * 沉浸式配置入口
     */
    fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        // An exempt page skips all default styling but init() still runs, applying whatever the
        // bar already holds.
        if (!isImmersionExempt(immersionBar)) {
            setupImmersionBar(immersionBar)
        }
        immersionBar.init()
    }

    /**
     * 默认沉浸式实现，子类可通过 [configImmersionBar] 增量配置
     */
    open fun setupImmersionBar(bar: ImmersionBar) {
        bar.barParams.fullScreen = isFullScreenBar()
        bar.barParams.statusBarColor = ContextCompat.getColor(bar.activity, getStatusBarColorRes())
        bar.barParams.statusBarColorEnabled = true
        if (!LoginNavigator.isInitialized()) LoginNavigator.initialize()
        val darkFont = isDarkStatusBarFont()
        bar.barParams.statusBarDarkFont = darkFont
        // With dark font a font mode already set to a nonzero value is kept and only 0 is
        // replaced; light font always resets it to 0.
        if (darkFont) {
            if (bar.statusBarFontMode == 0) {
                bar.statusBarFontMode = 4
            }
        } else {
            bar.statusBarFontMode = 0
        }
        // Runs last, so a subclass override can overwrite any default set above.
        configImmersionBar(bar)
    }

    /**
     * 沉浸式状态栏配置，子类可按需覆写以调整状态栏外观
     */
    open fun configImmersionBar(immersionBar: ImmersionBar) {}

    /** 是否禁用沉浸式，默认不禁用 */
    open fun isImmersionDisabled(): Boolean = false

    /** 默认启用状态栏 Padding */
    open fun isStatusBarPaddingDisabled(): Boolean = false

    /**
     * 是否全屏布局
     */
    open fun isFullScreenBar(): Boolean = false

    /**
     * 是否深色状态栏文字
     */
    open fun isDarkStatusBarFont(): Boolean = true

    /**
     * 状态栏颜色资源，默认白色
     */
    open fun getStatusBarColorRes(): Int = android.R.color.white

    /**
     * 子类可覆盖，跳过当前页面的沉浸式默认实现
     */
    open fun isImmersionExempt(immersionBar: ImmersionBar): Boolean = false

    /**
     * 加载布局，默认通过 [getLayoutId] 注入
     */
    open fun initContentView() {
        // A zero layout ID means the subclass supplies its view another way, so setContentView is
        // skipped.
        if (getLayoutId() == 0) return
        setContentView(getLayoutId())
    }

    /**
     * 为目标布局添加状态栏高度的 Padding，避免与状态栏重叠
     */
    private fun addStatusBarPadding(target: ViewGroup) {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val statusBarViewHelper = StatusBarHelper(this)
        // Padding is applied only when the visible frame top exceeds the measured status bar
        // height; the top padding is replaced by rect.top while the other sides are kept.
        if (rect.top > statusBarViewHelper.statusBarHeight) {
            target.setPadding(target.paddingLeft, rect.top, target.paddingRight, target.paddingBottom)
        }
    }


    override fun onResume() {
        // Set before super so the flag is already true while subclass code reacts to the resume.
        resumed = true
        super.onResume()
        // firstResume is cleared after the callback, so onFirstResumed fires once per instance
        // even if it triggers another resume.
        if (firstResume) onFirstResumed()
        firstResume = false
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /** 当前是否在主线程 */
    open fun isMainThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }


    /**
     * 加载弹窗单例，按需创建
     */
    override fun getLoadingDialog(): LoadDialog {
        return loadDialog
    }

    override fun hideLoading() {
        runOnUiThread {
            // Skipping when the dialog was never created avoids the lazy initializer building a
            // dialog only to dismiss it.
            if (dialogShowing) {
                LoadDialogManager.dismiss(this, getLoadingDialog())
            }
        }
    }

    override fun showLoading(isShowMask: Boolean, delayTime: Long) {
        runOnUiThread {
            LoadDialogManager.show(this, getLoadingDialog(), isShowMask, delayTime)
        }
    }

    override fun showLoadingText(tag: String?, isShowMask: Boolean, delayTime: Long) {
        runOnUiThread {
            LoadDialogManager.show(this, getLoadingDialog(), tag, isShowMask, delayTime)
        }
    }

    override fun showLoadingRes(tagId: Int, isShowMask: Boolean, delayTime: Long) {
        runOnUiThread {
            LoadDialogManager.show(this, getLoadingDialog(), tagId, isShowMask, delayTime)
        }
    }

    override fun setLoadingCancelable(isCancelable: Boolean) {
        runOnUiThread {
            LoadDialogManager.setCancelable(this, getLoadingDialog(), isCancelable)
        }
    }

    override fun setLoadingCanceledOnTouchOutside(isCancelable: Boolean) {
        runOnUiThread {
            LoadDialogManager.setCanceledOnTouchOutside(this, getLoadingDialog(), isCancelable)
        }
    }

    override fun showToast(msg: String) {
        runOnUiThread {
            ToastHelper.show(this, msg, 0)
        }
    }

    override fun showToast(msgRes: Int) {
        runOnUiThread {
            ToastHelper.show(this, msgRes, 0)
        }
    }

    /**
     * 通用点击防抖，300ms 内的重复调用被忽略
     * @param block 需要执行的业务逻辑
     */
    fun runWithClickGuard(block: () -> Unit) {
        // Delegates to the shared isFastClick window, so guarded blocks across all pages count
        // against the same 300 ms limit.
        if (isFastClick()) {
            return
        }
        block.invoke()
    }

    /**
     * 安全执行代码块并捕获异常，避免因为单个调用失败导致崩溃
     * @param block 需要执行的业务逻辑
     */
    fun runSafely(block: () -> Unit) {
        try {
            block.invoke()
        } catch (e: Exception) {
            // Only Exception subclasses are caught and printed; Errors still propagate.
            e.printStackTrace()
        }
    }

    /**
     * 动态添加 Fragment
     * @param containerViewId 容器 ID
     * @param fragment 目标 Fragment
     * @param addToBackStack 是否加入返回栈，默认添加
     * @param tag 自定义 Tag
     */
    fun addFragment(
        containerViewId: Int,
        fragment: BaseFragment,
        addToBackStack: Boolean = true,
        tag: String? = null
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(containerViewId, fragment, tag)
        // The back stack entry is named by fragment.getFragmentTag(), independent of the tag
        // argument used for the transaction.
        if (addToBackStack) transaction.addToBackStack(fragment.getFragmentTag())
        // Committing allowing state loss means the add does not throw if the activity state was
        // already saved, but it may be dropped on restore.
        transaction.commitAllowingStateLoss()
    }

    /** 提供布局 ID，由子类实现 */
    abstract fun getLayoutId(): Int
    private fun handleTip(om: ToastMessage) {
        if (om.owner?.equals(this) == false) return
        om.msg?.apply { showToast(this) }
        om.resId?.apply { showToast(this) }
    }

    private fun handleLoadingEvent(z: LoadingParams) {
        if (z.owner?.equals(this) == false) return
        // A hide event always wins; for show events the mask flag is the inverse of hideMask.
        if (!z.isShow) {
            hideLoading()
        } else {
            // Precedence is a non-blank text tag, then a non-null nonzero resource ID, then the
            // plain loader; tagId 0 falls back to showLoading.
            if (!z.tag.isNullOrBlank()) {
                showLoadingText(z.tag, !z.hideMask, z.delayTime)
            } else if (null != z.tagId) {
                if (z.tagId != 0) {
                    showLoadingRes(z.tagId!!, !z.hideMask, z.delayTime)
                } else {
                    showLoading(!z.hideMask, z.delayTime)
                }
            } else showLoading(!z.hideMask, z.delayTime)
        }
    }

    /**
     * 启动指定类型的 Activity
     * @param clazz Activity Class
     */
    fun startActivityByClass(clazz: Class<out Activity>) {
        startActivity(Intent(this, clazz))
    }


    /** Loads the screen's data; screens that need it override this. */
    open fun initData() {}

    /** Shows a string resource as a toast (the login form's input checks). */
    fun showMessage(msgRes: Int) = showToast(msgRes)

    /** Called by BaseFragment.finishFragment once it has removed itself. */
    open fun onFragmentFinished() {}
}
