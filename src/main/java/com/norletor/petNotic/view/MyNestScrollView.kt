/*
 * A NestedScrollView that tells its parent not to intercept any touch it dispatches, so it keeps
 * every gesture for itself.
 */
package com.norletor.petNotic.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class MyNestScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
