/*
 * Fragment base that builds its root through ViewBindingFactory.inflateViewBinding and stores the
 * result in binding, which stays uninitialized until bindViews runs.
 */
package com.ralbenex.commonbase.base.frg

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import unnamed.ViewBindingFactory

abstract class BaseVBFragment<VB : ViewBinding> : BaseFragment() {

    lateinit var binding: VB

    /** 绑定子 View */
    override fun bindViews(inflater: LayoutInflater, container: ViewGroup?) {
        val viewBinding = ViewBindingFactory.inflateWithParentForOwner<VB>(this, inflater, container, false)!!
        setRootView(viewBinding.root)
        @Suppress("UNCHECKED_CAST")
        binding = viewBinding as VB
    }

    /**
     * This 0 is never inflated, because bindViews always sets a root.
     */
    override fun getLayoutId(): Int = 0


}
