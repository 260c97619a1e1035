/*
 * Activity base that inflates the layout through DataBinding when the subclass enables it, else
 * falls back to plain setContentView. The binding exists only after a data-binding inflate with a
 * nonzero layout ID; otherwise getBinding logs and returns null.
 */
package com.ralbenex.commonbase.base.act

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import unnamed.ErrorLogger

/**
 * 支持 DataBinding 的 Activity 基类
 * @param DB ViewDataBinding 子类
 */
abstract class BaseDBActivity<DB : ViewDataBinding> : BaseActivity() {

    private lateinit var binding: DB

    /**
     * 安全获取 Binding 对象，未初始化时打印错误
     */
    fun getBinding(): DB? {
        // Checking isInitialized avoids the exception a lateinit read would throw when data
        // binding was off or the layout ID was zero.
        return if (::binding.isInitialized) binding else {
            ErrorLogger.log("binding is null,Please check if openDataBind is true")
            null
        }

    }

    override fun initContentView() {
        if (getLayoutId() == 0) return

        if (isDataBindEnabled()) {
            binding = DataBindingUtil.setContentView(this, getLayoutId())
        } else {
            super.initContentView()
        }
    }

    /**
     * 是否开启 DataBinding
     */
    abstract fun isDataBindEnabled(): Boolean
}
