/*
 * Adapter base that keeps a single selected position and refreshes the old and new rows when it
 * moves. Clicks go through setOnItemClick. An interceptor can consume a click first. A repeat click on the
 * selected row clears it when cancelling is allowed, and otherwise re-selects it only at permitted
 * positions; the base setOnItemClick runs afterwards.
 */
package com.ralbenex.commonbase.recyclerview

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class RadioBaseQuickAdapter<T : Any, VH : BaseViewHolder>(
    @LayoutRes layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data) {

    // 是否可取消
    private var allowCancel = false
    // 是否可重复选中
    private var fallbackSelectable = false
    // 可重复选中的索引数组
    private var selectableIndexes: IntArray? = null
    // 第一个索引是否可重复选中
    private var excludeFirst = false
    // 拦截器
    private var interceptor: ((View, Int) -> Boolean)? = null
    // 选中的索引
    private var selectedIndex = -1
    private var lastIndex = -1

    /**
     * When true, refreshes pass an empty-string payload instead of rebinding the whole row.
     */
    open fun getUsePayloadUpdate() = false

    var fallbackSelectableFlag: Boolean
        get() = fallbackSelectable
        set(value) {
            fallbackSelectable = value
        }

    fun setSelectableIndexes(indexes: IntArray?) {
        selectableIndexes = indexes
    }

    fun setAllowCancel(z: Boolean) {
        allowCancel = z
    }

    fun setExcludeFirst(z: Boolean) {
        excludeFirst = z
    }

    fun setInterceptor(ak: ((View, Int) -> Boolean)?) {
        interceptor = ak
    }

    open fun selectItem(position: Int) {
        // Example: with row 2 selected, selectItem(5) posts refreshes for rows 5 and 2, while
        // selectItem(-1) refreshes only the old row. The posted blocks use the indexes captured
        // when selectItem was called.
        val old = selectedIndex
        selectedIndex = position

        try {
            val count = itemCount
            if (selectedIndex in 0 until count) {
                recyclerView.post {
                    if (getUsePayloadUpdate()) {
                        notifyItemChanged(position, "") // 带 payload
                    } else {
                        notifyItemChanged(position) // 全量刷新
                    }
                }
            }
            if (old in 0 until itemCount) {
                recyclerView.post {
                    if (getUsePayloadUpdate()) {
                        notifyItemChanged(old, "")
                    } else {
                        notifyItemChanged(old)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Changes the index without triggering any refresh, unlike selectItem.
     */
    fun setSelectedPosition(pos: Int) {
        selectedIndex = pos
    }

    override fun setOnItemClick(view: View, position: Int) {
        val itv = interceptor
        // An interceptor returning true consumes the click, so neither the selection nor super.setOnItemClick
        // runs.
        if (itv != null && itv(view, position)) return

        if (selectedIndex == position) {
            if (allowCancel) {
                selectItem(-1)
            } else {
                // Example: with excludeFirst true and row 0 selected, clicking row 0 re-selects it
                // and then reaches super.setOnItemClick.
                val selectable = fallbackSelectable || (excludeFirst && position == 0) ||
                        (selectableIndexes != null && position in selectableIndexes!!)
                if (selectable) selectItem(position) else return
            }
        } else {
            selectItem(position)
        }
        super.setOnItemClick(view, position)
    }
    fun resetSelectedIndex(value: Int) {
        this.selectedIndex = value
    }

    fun getSelectableIndexes(): IntArray? = selectableIndexes

    fun isAllowCancel(): Boolean = allowCancel

    fun isExcludeFirst(): Boolean = excludeFirst

    fun getInterceptor(): ((View, Int) -> Boolean)? = interceptor

    val selectedPosition: Int
        get() = selectedIndex

    val selectedItemOrNull: T?
        get() {
            val count = itemCount
            val idx = selectedIndex
            // Returns null for -1 or for an index past the current item count.
            if (idx in 0 until count) {
                // 这里调用 Adapter 提供的 getItem(position)
                return getItem(idx)
            }
            return null
        }

    fun getSelectedIndex(): Int {
        // 如果你是想返回当前选中的索引，直接返回 selectedIndex 即可
        // 无需再取一次 itemCount
        return selectedIndex
    }


    fun isSelected(index: Int) = selectedIndex == index

}
