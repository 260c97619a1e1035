/*
 * Shows a dialog that cannot be cancelled, where the user picks one of two payment options for a
 * product and sees its price. initView wires the close and confirm buttons and two checkboxes, h
 * and g, that exclude each other. Confirm reports the product, and whether h was checked, to
 * confirmCallback. The price text is set only when initView runs, so product should be assigned
 * before that.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem.dialog

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import com.ralbenex.accountservices.logic.databinding.BgasDialogChoosePaymethodBinding
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.commonbase.base.dialog.BaseVBDialog

import unnamed.AccountHolder
import unnamed.PermissionMatcher

internal class ChooseDialog constructor(
    context: Context
) : BaseVBDialog<BgasDialogChoosePaymethodBinding>(context) {

    var product: ProductDataV2? = null
    var confirmCallback: PermissionMatcher? = null

    var dismissCallback: (() -> Unit)? = null

    override fun initView() {

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.c.setOnClickListener {
            dismiss()
        }

        // If product is null, Kotlin's nullable toString yields the text "null".
        binding.d.text = product?.price.toString()

        binding.e.setOnClickListener {
            binding.h.isChecked = true
        }

        binding.f.setOnClickListener {
            binding.g.isChecked = true
        }

        // Each checkbox clears the other. Clearing fires the other listener with false, which does
        // nothing, so the two listeners never loop.
        binding.h.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.g.isChecked = false
            }
        }

        binding.g.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.h.isChecked = false
            }
        }

        binding.b.setOnClickListener {
            // This is false when neither box is checked, for example if the user never tapped a
            // row.
            val huaweipay = binding.h.isChecked
            // With a null product, no callback is made, but the dialog is still dismissed.
            product?.let {
                confirmCallback?.onConfirm(it, huaweipay)
            }
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val configuration = AccountHolder.getInstance().initializer.holder.application!!.resources.configuration
        // Only landscape halves the width. Other orientations keep the base class's ratio.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // This is set before super.onCreate so the ratio is already in place while the base
            // class runs its creation.
            this.widthRatio = 0.5f
        }
        super.onCreate(savedInstanceState)
    }
}
