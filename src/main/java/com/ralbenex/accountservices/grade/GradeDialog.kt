/*
 * Concrete grade dialog built on a view binding: setupContentView inflates the layout, and the
 * four view getters read that binding, so it must run before initView touches them. initView sets
 * the width to three quarters, binds the buttons, then fills the title with the app name.
 * TextStyle applies optional text, color, size and visibility to any TextView.
 */
package com.ralbenex.accountservices.grade

import android.content.Context
import android.graphics.Color
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralbenex.accountservices.databinding.LayoutGradeBinding
import unnamed.AppInfoProvider
import unnamed.StringUtils

class GradeDialog(context: Context) : BaseGradeDialog(context) {

    lateinit var binding: LayoutGradeBinding

    /**
     * Returns 0; the content comes from the binding inflated in setupContentView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun setupContentView() {
        binding = LayoutGradeBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
    }

    override fun initView() {
        super.initView()
        widthRatio = 0.75f
        presenter.bindGradeDialogButtons(this)
        var appName: String
        // The name falls back from the provider to the application label resource, and to a fixed
        // literal if either lookup throws.
        try {
            appName = AppInfoProvider.getAppName()
            if (appName.isEmpty()) {
                appName = this.context.getResources().getString(this.context.getApplicationInfo().labelRes)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            appName = "应用"
        }
        titleView.setText(this.context.getResources().getString(com.norletor.petNotic.R.string.bgas_grade_like, appName))
    }

    /**
     * Each getter reads binding, so calling one before setupContentView throws
     * UninitializedPropertyAccessException.
     */
    override val iconView: ImageView
        get() = binding.icon

    override val titleView: TextView
        get() = binding.title

    override val detailView: TextView
        get() = binding.detail

    override val actionView: TextView
        get() = binding.action

    data class TextStyle(
        val text: String? = null,
        val textColor: Int = Color.parseColor("#545454"),
        val textSize: Float = 14f,
        val isShow: Boolean = true
    ) {
        fun setTextStyle(textView: TextView) {
            if (!this.isShow) {
                textView.visibility = View.GONE
                return
            }
            textView.visibility = View.VISIBLE
            // A null or blank text keeps the view's current text, but color and size (in sp) are
            // still applied.
            if (this.text != null && !StringUtils.isBlank(this.text)) {
                textView.text = this.text
            }
            textView.setTextColor(this.textColor)
            textView.setTextSize(COMPLEX_UNIT_SP, this.textSize)
        }
    }
}
