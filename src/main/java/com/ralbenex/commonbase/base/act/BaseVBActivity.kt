/*
 * Activity base that builds its content from a ViewBinding created by ViewBindingFactory for the
 * generic type, bypassing layout IDs entirely.
 */
package com.ralbenex.commonbase.base.act

import androidx.viewbinding.ViewBinding
import unnamed.ViewBindingFactory

/**
 * 基于 ViewBinding 的 Activity 基类
 * @param DB ViewBinding 子类
 */
abstract class BaseVBActivity<DB : ViewBinding> : BaseActivity() {

    /**
     * 获取 ViewBinding 对象 (getBinding() from Java)
     */
    lateinit var binding: DB
        private set

    override fun initContentView() {
        val inflater = this.layoutInflater
        binding = ViewBindingFactory.inflateForOwner<DB>(this, inflater)!!
        setContentView(binding.root)
    }

    /**
     * Returns 0 because initContentView here never consults a layout ID.
     */
    override fun getLayoutId(): Int = 0
}
