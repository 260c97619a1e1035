/*
 * Provides the shared dialog lifecycle: onCreate sets the window background, installs content
 * through the overridable setupContentView, marks contentCreated, runs an initial screen-size
 * check and then calls initView. While the dialog is shown, a component callback forwards
 * configuration changes to refreshAdaptUI. That method tracks small versus large screens in
 * smallScreen and fires screenChange, then a direction-specific hook, only when the state flips.
 */
package com.ralbenex.commonbase.base.dialog

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.ralbenex.commonbase.AppResources

abstract class BaseDialog(context: Context) : AppCompatDialog(context) {

    val componentCallback: ComponentCallbacks by lazy {
        object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                handleConfigurationChange(newConfig)
            }


            override fun onLowMemory() {

            }
        }
    }

    /**
     * Becomes true only after setupContentView has run in onCreate, so subclasses can tell whether
     * their views exist yet.
     */
    var contentCreated: Boolean = false
        private set

    var refreshEnabled: Boolean = true

    /**
     * Starts true, so an initial check on a screen wider than 600dp counts as a small-to-large
     * flip and runs the hooks, while a narrow start runs none.
     */
    var smallScreen: Boolean = true

    var widthRatio = 0.8f

    abstract fun initView()
    abstract fun getLayoutId(): Int

    open fun setupContentView() {
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(AppResources.DrawableResources.dialog_window_background)
        setupContentView()
        contentCreated = true
        refreshAdaptUI(context.resources.configuration, true)
        initView()
    }

    override fun show() {
        super.show()
        window?.let { window ->
            val widthPixels = window.context.resources.displayMetrics.widthPixels
            // For example, a 1080-pixel-wide display with ratio 0.8 gives an 864-pixel window, and
            // the height wraps the content.
            val layoutWidth = (widthPixels * widthRatio).toInt()
            window.setLayout(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Registered on show and removed on dismiss, so configuration changes are handled only
        // while the dialog is up.
        context.unregisterComponentCallbacks(componentCallback)
        context.registerComponentCallbacks(componentCallback)
    }

    fun handleConfigurationChange(newConfig: Configuration) {
        try {
            // Exceptions from subclass hooks are printed rather than thrown back into the system
            // callback.
            refreshAdaptUI(newConfig,false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun dismiss() {
        super.dismiss()
        context.unregisterComponentCallbacks(componentCallback)
    }

    open fun refreshAdaptUI(configuration: Configuration, isInitState: Boolean = false) {
        when (configuration.screenWidthDp > 600) {
            true -> {
                if (smallScreen) {
                    smallScreen = false
                    // refreshEnabled is cleared only when the very first check already finds a
                    // wide screen.
                    if (isInitState) {
                        refreshEnabled = false
                    }
                    screenChange(isInitState)
                    screenSmallToLarge(isInitState)
                }
            }

            else -> {
                if (!smallScreen) {
                    smallScreen = true
                    screenChange(isInitState)
                    screenLargeToSmall(isInitState)
                }
            }
        }
    }

    /**
     * 屏幕从大转小
     */
    open fun screenLargeToSmall(isInitState: Boolean = false) {
    }

    open fun screenChange(isInitState: Boolean = false) {
    }

    /**
     * 屏幕从小转大
     */
    open fun screenSmallToLarge(isInitState: Boolean = false) {
    }
}
