/*
 * Base for data-binding activities: onCreate inflates the subclass's layout into binding, gives
 * the status bar a white background with dark icons, then calls initView, so subclasses only
 * supply a layout id and view setup.
 */
package com.norletor.petNotic.base

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norletor.petNotic.R
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseActivity<DB : ViewDataBinding>:SupportActivity() {

    lateinit var binding: DB
    abstract fun getLayoutId(): Int//返回一个布局id

    abstract fun initView()//视图初始化，只绑定一次视图的操作

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化视图
        binding=DataBindingUtil.setContentView(this, getLayoutId())
        //状态栏图标为黑色
        val decorView: View? = window.decorView
        decorView?.let {
            // ORing keeps any flags already set on the decor view.
            val vis = decorView.systemUiVisibility
            decorView.systemUiVisibility = vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        //设置状态栏的背景颜色
        window.statusBarColor =getColor(com.norletor.petNotic.R.color.white)
        //视图初始化
        initView()
    }
}
