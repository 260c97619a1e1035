/*
 * Hosts a Compose screen built on a shared MemComposeViewModel and a push manager, both supplied
 * by factories bound to this activity. Subclasses provide Content, and initContentView installs
 * the UI with setContent. On the first resume the activity sets the tracker's page name and starts
 * a coroutine bound to the lifecycle. Every resume restarts checks and reloads products. On
 * destroy it ends tracking and clears the push manager. awaitResult turns an activity result into
 * a LoginResult intent for the view model.
 */
package com.ralbenex.accountservices.logic.compose.mem

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.LazyValue
import unnamed.MemContentLambda
import unnamed.TrackSource
import unnamed.requestResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.ralbenex.accountservices.logic.viewmodel.MemComposeViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import unnamed.AnimationDefaults
import unnamed.AnimationSpec
import unnamed.ComposeFactory
import unnamed.LifecycleRepeater
import unnamed.MemComposeFunctionAdapter
import unnamed.LoginResult
import unnamed.MemComposeState
import unnamed.MemEventHandler
import unnamed.PushManager

abstract class BaseMemComposeActivity : BaseActivity() {

    /**
     * Both lazy holders and the view model factory use ComposeFactory on this activity, told apart
     * only by the index argument.
     */
    private val sceneLazy = LazyValue(ComposeFactory<Any>(this, 0))
    private val pushManagerLazy = LazyValue(ComposeFactory<Any>(this, 1))
    private val memViewModel: MemComposeViewModel by viewModels(factoryProducer = ComposeFactory(this, 2))

    open fun getAnimationSpec(): AnimationSpec {
        return AnimationDefaults
    }

    fun getViewModel(): MemComposeViewModel {
        return memViewModel
    }

    fun getPushManager(): PushManager {
        return pushManagerLazy.value as PushManager
    }

    /** What LifecycleRepeater runs while the page is started: the view model's effects, each handled by MemComposeFunctionAdapter (handleUiEvent). */
    suspend fun getCanResendAfterGain() {
        getViewModel().effectFlow.collect(MemComposeFunctionAdapter(this, 0))
    }

    suspend fun awaitResult() {
        // Any exception from requestResult is caught here rather than thrown to the caller.
        val requestResult = runCatching {
            requestResult(this, activityResultRegistry)
        }

        // A failed request becomes Int.MIN_VALUE, so a thrown exception always ends as
        // LoginResult(false).
        val resultCode = requestResult.getOrElse { Int.MIN_VALUE }

        // 888 is reported for a successful login
        getViewModel().handleIntent(LoginResult(resultCode == 888))
    }

    final override fun onFirstResumed() {
        // Result code 1 is set first, so the caller gets it unless a later setResult replaces it.
        setResult(1)
        val pushManager = getPushManager()
        // lazily create the shared page key holder
        var holder = TrackSource.instance
        // Double-checked creation: the outer null test skips the lock once an instance exists. The
        // re-read inside synchronized stops two threads from each building and publishing a
        // holder.
        if (holder == null) {
            holder = synchronized(TrackSource::class.java) {
                var current = TrackSource.instance
                if (current == null) {
                    current = TrackSource()
                    current.source = ""
                    TrackSource.instance = current
                }
                current
            }
        }
        val pageKey = holder.source
        // When the push manager has no tracker, the page name is not set.
        pushManager.tracker?.setSource(pageKey.toString())
        lifecycleScope.launch(block = LifecycleRepeater(this, null))
        getViewModel()
    }

    override fun onResume() {
        super.onResume()
        val viewModel = getViewModel()
        // This runs on every resume, not only the first, so checks and the product list are
        // refreshed each time the screen returns.
        viewModel.ensureCheckRunning()
        viewModel.reloadProducts()
    }

    final override fun isStatusBarPaddingDisabled(): Boolean {
        return true
    }

    final override fun initContentView() {
        setContent(content = { MemContentLambda(this).invoke(currentComposer, 0) })
    }

    @Composable
    public abstract fun Content(statesObserver: MemComposeState, onEvent: MemEventHandler)

    final override fun onDestroy() {
        val pushManager = getPushManager()
        // backSource is read before the manager is reset, so the exit event still carries it.
        val backSource = getViewModel().backSource
        val tracker = pushManager.tracker
        if (tracker != null) {
            // The tracker is ended before the exit event is tracked, and both steps are skipped
            // when there is no tracker.
            tracker.finishPage()
            tracker.trackPayState("\u8ba2\u9605\u9000\u51fa", backSource)
        }
        val manager = getPushManager()
        manager.reset()
        // Resetting and clearing listeners before super.onDestroy means no listener on the shared
        // manager outlives this activity.
        manager.listeners.clear()
        super.onDestroy()
    }

    final override fun getLayoutId(): Int {
        return 0
    }
}
