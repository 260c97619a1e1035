/*
 * Provides a view-binding dialog base: setupContentView asks ViewBindingFactory to inflate the
 * binding for this dialog and sets its root as content, so requireBinding works only after
 * onCreate.
 */
package com.ralbenex.commonbase.base.dialog

import android.content.Context
import androidx.viewbinding.ViewBinding
import unnamed.ViewBindingFactory

abstract class BaseVBDialog<T : ViewBinding>(context: Context) : BaseDialog(context) {

    protected lateinit var binding: T


    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * 获取ViewBinding实例（已初始化）
     */
    fun requireBinding(): T {
        return binding
    }

    override fun setupContentView() {
        binding = ViewBindingFactory.inflateForOwner<T>(this, layoutInflater)!!
        setContentView(binding.root)
    }
}
