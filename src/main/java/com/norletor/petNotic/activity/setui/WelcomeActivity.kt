/*
 * Launch screen that either forwards to MainActivity or first shows the policy terms dialog. The
 * stored boolean "fristopen" decides which. When it is true, the main screen opens after two
 * seconds. Otherwise a non-cancelable ConfirmDialog shows the policy text with two tappable spans
 * and two buttons, and closing the dialog finishes this activity.
 */
package com.norletor.petNotic.activity.setui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.norletor.petNotic.R
import com.norletor.petNotic.MainActivity
import java.util.Locale
import unnamed.ConfirmDialog
import unnamed.DialogButtonListener
import unnamed.MmkvUtils
import unnamed.PolicyClickSpan

class WelcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        val logo = findViewById<CardView>(R.id.logo)
        val decorView: View = window.decorView
        if (decorView != null) {
            // The light-status-bar flag makes the system draw dark status bar icons, which match
            // the white status bar color set below.
            var vis = decorView.systemUiVisibility //系統UI的標識
            vis = vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR //設置了這個標識系統裝飾會顯示為適合亮色的背景。否則，系統裝飾會顯示為適合暗色的背景。
            decorView.systemUiVisibility = vis
        }
        window.statusBarColor = getColor(R.color.white)

        // A missing key reads as false, so the dialog shows until the flag is stored as true.
        val SP = MmkvUtils.mmkv
        val firstopen = SP.decodeBool("fristopen", false)//第一次是否启动
        if (firstopen) {
            Handler(Looper.getMainLooper()).postDelayed({
                startMainActivity()
            }, 2000L)
            return
        }
        val  exitDialog=ConfirmDialog(this, R.style.custom_dialog_style)
            initDialog(exitDialog)
    }

    /**
     * finish() takes the welcome screen off the back stack, so Back from MainActivity does not
     * return here.
     */
    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun initDialog(exitDialog: ConfirmDialog) {
        Log.e("隐私政策==", "init: 1")
        exitDialog.setContentView(R.layout.private_view)
        // Back presses and outside touches can't dismiss it, so only the two buttons close it.
        exitDialog.setCancelable(false)
        Log.e("隐私政策==", "init: 0")
        /**
         * 用户协议
         */ //控制事件的点击实践
        val yhfwClickSpan = PolicyClickSpan(exitDialog, 1)
        /**
         * 隐私政策
         */ //控制事件的点击实践
        val yszcClickSpan = PolicyClickSpan(exitDialog, 0)
        val contentTv: TextView = exitDialog.findViewById(R.id.tv_content)
        /**
         * 处理点击事件变色透明， 也就是去掉手指点击的灰色
         */
        contentTv.setHighlightColor(exitDialog.context.resources.getColor(android.R.color.transparent))
        /**
         * 处理点击事件变色透明完成
         */
        //设置内容
        val ss = SpannableStringBuilder(exitDialog.context.resources.getString(R.string.private_tip))

        // Locale.SIMPLIFIED_CHINESE.language is "zh", so any Chinese system language takes this
        // branch and expects the Chinese markers in private_tip. Every other language expects the
        // English markers.
        if (Locale.getDefault().language == Locale.SIMPLIFIED_CHINESE.language) {//根据系统语言去自定义内容TextView
            // Each span starts at the first occurrence of its marker and covers a fixed length, so
            // both markers must appear in the text.
            ss.setSpan(
                yhfwClickSpan,
                ss.toString().indexOf("《用户"),
                ss.toString().indexOf("《用户") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                yszcClickSpan,
                ss.toString().indexOf("《隐私"),
                ss.toString().indexOf("《隐私") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            Log.e("TTT", " " + ss.toString().indexOf("《User》"))
            Log.e("TTT", " " + ss.toString().indexOf("《Privacy》"))
            // "《User》" is exactly 6 characters and "《Privacy》" is 9, so each English span covers
            // the bracketed word including both brackets.
            ss.setSpan(
                yhfwClickSpan,
                ss.toString().indexOf("《User》"),
                ss.toString().indexOf("《User》") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                yszcClickSpan,
                ss.toString().indexOf("《Privacy》"),
                ss.toString().indexOf("《Privacy》") + 9,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // LinkMovementMethod routes taps to the click spans; without it the spans display but
        // never react.
        contentTv.movementMethod = LinkMovementMethod.getInstance()
        contentTv.text = ss
        //同意
        exitDialog.findViewById<View>(R.id.tv_agree)
            .setOnClickListener(DialogButtonListener(exitDialog, 0))
        //不同意
        exitDialog.findViewById<View>(R.id.tv_no).setOnClickListener(DialogButtonListener(exitDialog, 1))
        exitDialog.show()

        // It is set after show(). The listener ignores confirm and finishes this activity
        // whichever button was chosen.
        exitDialog.onCloseListener = object : ConfirmDialog.OnCloseListener {
            override fun onClick(confirm: Boolean) {
               finish()
            }
        }
    }

}
