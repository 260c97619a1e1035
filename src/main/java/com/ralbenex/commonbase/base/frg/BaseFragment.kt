/*
 * Base fragment that runs view creation, one-time data loading and first-show callbacks, and
 * forwards loading and toast calls to the hosting BaseActivity. onCreateView sets up the immersion
 * bar when useImmersionBar() is true, then calls the subclass's bindViews, which is expected to
 * call setRootView, and inflates getLayoutId() only if no root was set. The resumed flag makes
 * onResume call loadData once per created view, and onDestroyView clears it so a rebuilt view
 * loads again. The shown flag limits onFirstShow to the first time a hide/show change makes the
 * fragment visible.
 */
package com.ralbenex.commonbase.base.frg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.dialog.LoadDialog
import unnamed.ActivityUiCallback
import unnamed.LoadingDialogHandle
import unnamed.ImmersionBar
import unnamed.LoadingDialogUtil
import unnamed.LoginNavigator

abstract class BaseFragment : Fragment(), ActivityUiCallback {

    // 根布局 View
    private var rootView: View? = null

    // 标识 onResume 中是否已调用过 loadData
    private var resumed = false

    // 标识 onFirstShow 方法是否被调用过
    private var shown = false

    // 标识 onDestroy 方法是否被调用过
    private var destroyed = false

    /** 绑定子 View */
    abstract fun bindViews(inflater: LayoutInflater, container: ViewGroup?)

    /** 获取布局 ID */
    abstract fun getLayoutId(): Int

    /** 加载数据 */
    abstract fun loadData()

    /**
     * Null when the fragment is detached or its host is not a BaseActivity; all the loading and
     * toast methods below depend on it.
     */
    private fun getBaseActivity(): BaseActivity? =
        if (activity is BaseActivity) activity as BaseActivity else null

    /**
     * Like the other loading methods below, this forwards to the host BaseActivity; the
     * LoadingDialogUtil branch also needs a BaseActivity, both to get the handle and as the target
     * activity.
     */
    override fun dismissLoading() {
        getBaseActivity()?.dismissLoading()
            ?: getLoadingHandle()?.let { h ->
                getBaseActivity()?.let { a -> LoadingDialogUtil.dismissSafely(a, h) }
            }
    }

    /**
     * Runs block synchronously only while isActivityDestroyed() is false. That value comes from
     * this fragment's own activity.
     */
    fun runWhenAttached(block: () -> Unit) {
        if (!isActivityDestroyed()) {
            block()
        }
    }

    /** 是否使用沉浸式, 子类可重写修改 */
    open fun useImmersionBar(): Boolean {
        return false
    }

    /** 是否使用 System Bar */
    open fun isFitsSystemWindows(): Boolean {
        return true
    }

    override fun showLoadingWithTag(isShowMask: Boolean, delayTime: Long) {
        getBaseActivity()?.showLoadingWithTag(isShowMask, delayTime)
            ?: getLoadingHandle()?.let { h ->
                getBaseActivity()?.let { a -> LoadingDialogUtil.showTimedOnUi(a, h, isShowMask, delayTime) }
            }
    }

    /** 状态栏字体是否是深色, 如果设置为深色则为黑色字体 */
    open fun isDarkFont(): Boolean {
        return false
    }

    /** 获取根布局 View */
    fun getRootView() = rootView

    /** 获取当前 Fragment 的 TAG */
    fun getFragmentTag(): String {
        // Built from the simple class name and the current millisecond clock, e.g. MainFragment#
        // followed by the clock value. Calls made in different milliseconds therefore return
        // different tags.
        return StringBuilder(javaClass.simpleName).append("#")
            .append(System.currentTimeMillis()).toString()
    }

    open fun getStatusBarColor() = android.R.color.white

    /** 定制 ImmersionBar */
    open fun applyImmersionBar(bar: ImmersionBar) {
        // Copies isDarkFont() and the resolved getStatusBarColor() colour into bar.barParams.
        // onImmersionBarReady runs last, so subclass changes override these defaults.
        bar.barParams.statusBarDarkFont = isDarkFont()
        bar.barParams.statusBarColor = ContextCompat.getColor(bar.activity, getStatusBarColor())
        bar.barParams.statusBarColorEnabled = true

        if (!LoginNavigator.isInitialized()) LoginNavigator.initialize()

        // System Bar 设置
        val fit = isFitsSystemWindows()
        bar.barParams.fits = fit
        if (fit) {
            // When fitting system windows, the font mode is set to 4 only if it is still 0, which
            // keeps any nonzero value already there. Otherwise it is forced to 0.
            if (bar.statusBarFontMode == 0) {
                bar.statusBarFontMode = 4
            }
        } else {
            bar.statusBarFontMode = 0
        }

        // 自定义 ImmersionBar
        onImmersionBarReady(bar)
    }

    /** 初始化 ImmersionBar */
    fun initImmersionBar() {
        val host = activity
        if (host != null) {
            // 获取 ImmersionBar
            val bar = ImmersionBar.with(host)
            applyImmersionBar(bar)
            // Called only after applyImmersionBar and onImmersionBarReady have finished changing
            // bar.
            bar.init()
        } else {
            throw IllegalStateException("fragment.getActivity() is null")
        }
    }

    /**
     * 当第一次被展示的时候被调用
     */
    open fun onFirstShow() {

    }

    fun isDestroyedFlag(): Boolean {
        return destroyed
    }

    fun isActivityDestroyed(): Boolean {
        val host = activity
        return host == null || host.isFinishing || host.isDestroyed
    }

    fun isResumedFlag(): Boolean {
        return resumed
    }

    fun isShown(): Boolean {
        return shown
    }

    /** 当根视图创建完毕的时候调用的方法 */
    open fun onRootViewCreated(rootLayout: View) {

    }

    /** 定制 Immersion Bar */
    @CallSuper
    open fun onImmersionBarReady(immersionBar: ImmersionBar) {

    }

    /**
     * Must be called while attached, because requireActivity() throws otherwise.
     * onFragmentFinished is called right away, before the asynchronous removal commit has
     * executed.
     */
    fun finishFragment() {
        parentFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            .remove(this)
            .commitAllowingStateLoss()
        if (requireActivity() is BaseActivity) {
            (requireActivity() as BaseActivity).onFragmentFinished()
        }
    }

    fun popBack() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Pops synchronously, unlike popBack, which only schedules the pop.
     */
    fun popBackImmediate() {
        parentFragmentManager.popBackStackImmediate()
    }

    fun runOnUiThread(runnable: Runnable) {
        activity?.runOnUiThread(runnable)
    }

    fun setDestroyed(d: Boolean) {
        destroyed = d
    }

    /**
     * Lets subclasses reset a lifecycle flag. For example, setResumed(false) makes the next
     * onResume call loadData again.
     */
    fun setResumed(b: Boolean) {
        resumed = b
    }

    fun setShown(c: Boolean) {
        shown = c
    }

    override fun showToastById(stringRes: Int) {
        getBaseActivity()?.showToastById(stringRes)
    }

    /** The activity's name for the same toast (ForgetPDFragment calls it), so it reaches the activity too. */
    override fun showToast(msgRes: Int) = showToastById(msgRes)

    fun setRootView(view: View?) {
        rootView = view
    }

    /**
     * Replaces whatever fragment occupies containerViewId. Because the commit allows state loss,
     * it does not throw after the host has saved its state.
     */
    fun replaceFragment(
        fragmentManager: FragmentManager,
        containerViewId: Int,
        newFragment: BaseFragment,
        addToBackStack: Boolean = true
    ) {
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

        // 设置Fragment的标签
        val fragmentTag = newFragment.getFragmentTag()
        fragmentTransaction.replace(containerViewId, newFragment, fragmentTag)

        // 将Fragment添加到返回栈中
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragmentTag)
        }

        fragmentTransaction.commitAllowingStateLoss()
    }

    fun startActivityOf(clazz: Class<out Activity>) {
        startActivity(Intent(requireActivity(), clazz))
    }

    override fun setLoadingMask(isCancelable: Boolean) {
        getBaseActivity()?.setLoadingMask(isCancelable)
            ?: getLoadingHandle()?.let { h ->
                getBaseActivity()?.let { a -> LoadingDialogUtil.setMaskOnUi(a, h, isCancelable) }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (useImmersionBar()) {
            initImmersionBar()
        }

        // 子类在 bindViews 中进行初始化，必须实现这个方法
        bindViews(inflater, container)

        // Fallback for a bindViews that never called setRootView. The layout is inflated without
        // attaching it to container, because the framework adds the returned view itself.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false)
        }
        // Keeps this instance across configuration changes, so rootView and the flags survive
        // activity recreation.
        retainInstance = true
        // onRootViewCreated receives the final root. If the root is still null, the method returns
        // null and the hook is skipped.
        return rootView?.also { onRootViewCreated(it) }
    }

    override fun onDestroy() {
        // Set before super.onDestroy, so isDestroyedFlag() already reports true during the
        // framework's teardown.
        destroyed = true
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resumed = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged fires only on hide/show changes. A fragment added visible reaches
        // onFirstShow only after it has been hidden and shown again.
        if (!hidden && !shown) {
            onFirstShow()
            shown = true
        }
    }

    override fun onResume() {
        super.onResume()
        // 视图创建后首次 resume 时加载数据
        if (!resumed) {
            // The flag is set before loadData, so a nested onResume during loading does not load
            // twice.
            resumed = true
            loadData()
        }
    }

    override fun setLoadingCancelable(isCancelable: Boolean) {
        getBaseActivity()?.setLoadingCancelable(isCancelable)
            ?: getLoadingHandle()?.let { h ->
                getBaseActivity()?.let { a -> LoadingDialogUtil.setCancelableOnUi(a, h, isCancelable) }
            }
    }

    override fun showTaggedLoading(tag: String, isShowMask: Boolean, delayTime: Long) {
        getBaseActivity()?.showTaggedLoading(tag, isShowMask, delayTime)
            ?: getLoadingHandle()?.let { h ->
                getBaseActivity()?.let { a -> LoadingDialogUtil.showByTagOnUi(a, h, tag, isShowMask, delayTime) }
            }
    }

    /**
     * Prefers the BaseActivity's own handle. Otherwise it creates a new LoadDialog for that
     * activity on every call.
     */
    override fun getLoadingHandle(): LoadingDialogHandle? {
        return getBaseActivity()?.getLoadingHandle() ?: getBaseActivity()?.let { LoadDialog(it) }
    }

    override fun showLoadingWithId(tagId: Int, isShowMask: Boolean, delayTime: Long) {
        getBaseActivity()?.showLoadingWithId(tagId, isShowMask, delayTime)
            ?: getLoadingHandle()?.let { h ->
                getBaseActivity()?.let { a -> LoadingDialogUtil.showByIdOnUi(a, h, tagId, isShowMask, delayTime) }
            }
    }

    override fun showToastText(str: String) {
        getBaseActivity()?.showToastText(str)
    }
}
