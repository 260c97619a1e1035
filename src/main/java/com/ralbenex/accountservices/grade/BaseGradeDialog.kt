/*
 * Abstract base for grade dialogs: it owns a MultiRoleHolder built around itself and calls its
 * bindGradeDialogButtons from initView.
 */
package com.ralbenex.accountservices.grade

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.ralbenex.commonbase.base.dialog.BaseDialog
import unnamed.GradePresenter

abstract class BaseGradeDialog(context: Context) : BaseDialog(context) {
    @JvmField
    val presenter = GradePresenter(this)

    override fun initView() {
        presenter.bindGradeDialogButtons(this)
    }

    /**
     * Subclasses must supply these four views.
     */
    abstract val iconView: ImageView
    abstract val titleView: TextView
    abstract val detailView: TextView
    abstract val actionView: TextView
}
