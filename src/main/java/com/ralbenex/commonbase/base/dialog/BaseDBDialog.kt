/*
 * Supplies a data-binding dialog base: the binding is inflated lazily from getLayoutId() on first
 * access, and its root becomes the content view when BaseDialog.onCreate calls setupContentView.
 */
package com.ralbenex.commonbase.base.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDBDialog<T : ViewDataBinding>(context: Context) : BaseDialog(context) {

    private val bindingLazy = lazy { createBinding() }

    @Suppress("UNCHECKED_CAST")
    private fun createBinding(): T {
        return DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
    }

    open val binding: T
        get() = bindingLazy.value

    override fun setupContentView() {
        setContentView(binding.root)
    }
}
