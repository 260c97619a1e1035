/*
 * Implements a loading dialog with a spinner, an optional title text, an optional cancel control
 * and a configurable dim mask. Every show variant funnels into showMessage. That method records
 * the delay and mask settings, then either updates the views right away or, before onCreate,
 * stores the message for initView to apply. A positive delay keeps the window transparent and
 * undimmed until a coroutine waits out the delay and fades the content in. Dismissal resets the
 * delay, cancels that coroutine and clears the cancel rectangle.
 */
package com.ralbenex.commonbase.base.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ralbenex.commonbase.AppResources
import com.ralbenex.commonbase.databinding.BgasDialogLoadBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import unnamed.LoadingDialogHandle
import unnamed.LoadingDrawable

class LoadDialog(val activity: Context) : BaseDBDialog<BgasDialogLoadBinding>(activity),
    LoadingDialogHandle{

    var dismissCallback: ((DialogInterface) -> Unit)? = null

    /**
     * Milliseconds to wait before the dialog becomes visible; zero or less shows it at once.
     */
    var delayTime = 0L
    var showMask = true
    /**
     * Screen area, in raw coordinates, where a touch cancels the dialog; a non-null value also
     * makes messageView visible.
     */
    private var cancelRect : RectF? = null
    private var dimAmount = 0.4f
    var loadJob: Job? = null
    /**
     * Hold a message given to showMessage before the content exists, for initView to replay; a
     * resource id wins over text.
     */
    private var pendingMessageRes: Int? = null
    private var pendingMessage: String? = null
    private var outsideCancelable = false
    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.bgas_dialog_load
    }


    override fun initView() {
        setCanceledOnTouchOutside(outsideCancelable)
        // A pending resource id takes precedence; otherwise null text hides the title view.
        pendingMessageRes?.let { showMessageRes(it) } ?: showMessageText(pendingMessage)

        binding.spinnerView.indeterminateDrawable = LoadingDrawable()

        binding.messageView.visibility = if (cancelRect == null){
            View.GONE
        }else{
            View.VISIBLE
        }

        binding.messageView.setOnClickListener {
            cancel()
        }

        // Runs on every dismissal, including cancel, so state is reset before the caller's
        // callback sees it.
        setOnDismissListener { di ->
            resetState()
            dismissCallback?.invoke(di)
        }
        if (delayTime > 0) {
            showAfterDelay()
        } else {
            applyDimAmount()
        }
    }

    fun showAfterDelay() {
        // Hides the window by clearing the dim and zeroing alpha, waits delayTime, then restores
        // the dim and fades the root to full opacity.
        val job = lifecycleScope.launch(Dispatchers.Main) {
            try {
                window?.setDimAmount(0f)
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                binding.root.alpha = 0f
                ensureActive()
                delay(delayTime)
                ensureActive()
                applyDimAmount()
                binding.root.animate().alpha(1f)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Kept so resetState can cancel a pending fade-in when the dialog is dismissed.
        this@LoadDialog.loadJob = job
    }

    private fun resetState() {
        delayTime = 0L
        loadJob?.cancel()
        // Restores full opacity so a dialog dismissed during its delay is not shown transparent
        // next time.
        binding.root.alpha = 1f
    }

    private fun ensureMessageView(): TextView {
        if (binding.titleView.visibility != View.VISIBLE) {
            binding.titleView.visibility = View.VISIBLE
        }
        return binding.titleView
    }

    private fun hideMessage() {
        if (binding.titleView.visibility == View.VISIBLE) {
            binding.titleView.visibility = View.GONE
        }
    }

    private fun applyDimAmount() {
        val targetDim = if (showMask) dimAmount else 0f
        // Skips work when the window already has the target dim, e.g. showMask true keeps 0.4 on
        // repeated shows.
        if (window?.attributes?.dimAmount == targetDim) return
        if (targetDim > 0f) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        window?.setDimAmount(targetDim)
    }

    private fun showMessageRes(resId: Int) {
        val view = ensureMessageView()
        view.setText(resId)
    }

    private fun showMessageText(message: String?) {
        if (message == null) {
            hideMessage()
        } else {
            val view = ensureMessageView()
            view.text = message
        }
    }

    override fun showRes(resId: Int, delay: Long) {
        showMessage(resId, null, showMask, delay)
    }

    override fun showText(message: String?, delay: Long) {
        showMessage(null, message, showMask, delay)
    }

    override fun show() {
        // A plain show routes through showMessage with no text and the current mask, so the title
        // is hidden.
        showText(null)
    }

    override fun showDelayed(delay: Long) {
        showTextWithMask(null,showMask,delay)
    }

    override fun showWithMask(isShowMask: Boolean, delay: Long) {
        showTextWithMask(null,isShowMask,delay)
    }

    override fun showTextWithMask(message: String?, isShowMask: Boolean, delay: Long) {
        showMessage(null,message,isShowMask,delay)
    }

    override fun showResWithMask(resId: Int, isShowMask: Boolean, delay: Long) {
        showMessage(resId,null,isShowMask,delay)
    }

    override fun showWithCancelArea(rect: RectF, isShowMask: Boolean, delay: Long) {
        // The rectangle must be set before showing, so that showMessage or initView makes
        // messageView visible.
        cancelRect = rect
        showWithMask(isShowMask,delay)
    }

    override fun hide(){
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        cancelRect = null
    }

    override fun setCancelableFlag(isCancelable: Boolean) {
        setCancelable(isCancelable)
    }

    override fun setOutsideCancelable(isCancelable: Boolean) {
        outsideCancelable = isCancelable
        setCanceledOnTouchOutside(isCancelable)
    }

    override fun showMessage(messageRes: Int?, message: String?, isShowMask: Boolean, delay: Long) {

        delayTime = delay
        showMask = isShowMask
        // Before onCreate the views don't exist, so only the message is stored; initView later
        // reads delayTime and showMask, which are already set.
        if (contentCreated) {
            messageRes?.let {  showMessageRes(it) } ?: showMessageText(message)

            binding.messageView.visibility = if (cancelRect == null){
                View.GONE
            }else{
                View.VISIBLE
            }

            if (delay > 0 && !isShowing) {
                showAfterDelay()
            } else {
                loadJob?.cancel()
                binding.root.alpha = 1f
                applyDimAmount()
            }
        } else {
            pendingMessageRes = messageRes
            pendingMessage = message
        }

        // 显示Dialog
        val currentActivity = ownerActivity
        // Shows only when no owner activity is set or it is still alive; the isShowing check means
        // repeat calls just update the content.
        if (currentActivity == null || !currentActivity.isFinishing && !currentActivity.isDestroyed) {
            if (!isShowing){
                super<BaseDBDialog>.show()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        cancelRect?.let{
            // Raw coordinates are screen-absolute; the rectangle is cleared so a hit cancels only
            // once.
            if (it.contains(event.rawX, event.rawY)) {
                cancelRect = null
                cancel()
                return true
            }
        }
        return super.onTouchEvent(event)
    }


}
