/*
 * Fragment base that inflates getLayoutId() into the root view and, only when useDataBinding() is
 * true, binds that view with DataBindingUtil.
 */
package com.ralbenex.commonbase.base.frg

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDBFragment<DB : ViewDataBinding> : BaseFragment() {

    private var binding: DB? = null

    override fun bindViews(inflater: LayoutInflater, container: ViewGroup?) {
        // root view
        setRootView(inflater.inflate(getLayoutId(), container, false))
        getRootView()?.run {
            if (useDataBinding()) {
                binding = DataBindingUtil.bind(this)
            }
        }

        // 消费根布局的点击事件，避免点击穿透
        getRootView()?.setOnClickListener { }
    }

    abstract fun useDataBinding(): Boolean

    /**
     * Null before bindViews runs, and always null when useDataBinding() returned false.
     */
    open fun getBinding(): DB? {
        return binding
    }

}
