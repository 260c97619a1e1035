/*
 * Draws the record screen with Compose after tinting the status bar and switching its icons and
 * text to the dark style.
 */
package com.norletor.petNotic.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat

class PutOnRecordActivity : ComponentActivity() {
    companion object {
        const val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. 设置状态栏颜色（若需沉浸式）
        window.statusBarColor = getColor(com.norletor.petNotic.R.color.status_bar_bg)

        // 2. 设置状态栏文字/图标颜色
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // true requests dark icons and text, so they stay readable on the light status_bar_bg
        // colour.
        windowInsetsController.isAppearanceLightStatusBars = true // 白色背景配深色文字

        // 4. 设置Compose内容
        setContent {
            // Window styling is done before setContent, so the first composed frame already has
            // it.
            PutOnRecordScreen2(this@PutOnRecordActivity)
        }
    }
}
