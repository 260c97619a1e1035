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

    /** Read as `binding` by the subclasses, and as getBinding() by the other callers. */
    lateinit var binding: DB
        private set

    /**
     * 获取 ViewBinding 对象
     */
    @JvmName("requireBinding")
    fun getBinding(): DB = binding

    override fun initContentView() {
        val inflater = this.layoutInflater
        binding = ViewBindingFactory.inflateForOwner<DB>(this, inflater)!!
        setContentView(getBinding().root)
    }

    /**
     * Returns 0 because initContentView here never consults a layout ID.
     */
    override fun getLayoutId(): Int = 0
}
