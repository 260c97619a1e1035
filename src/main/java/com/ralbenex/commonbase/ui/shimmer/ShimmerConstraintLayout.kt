/*
 * A ConstraintLayout that stands greyed while its content is still loading (a placeholder card):
 * showShimmer hides the children over a grey fill, hideShimmer shows them again.
 */
package com.ralbenex.commonbase.ui.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.norletor.petNotic.R

class ShimmerConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    fun showShimmer(show: Boolean) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.bgas_mem_shimmer))
        children.forEach { it.visibility = View.INVISIBLE }
    }

    fun hideShimmer() {
        background = null
        children.forEach { it.visibility = View.VISIBLE }
    }
}
