/*
 * Binds ProductDataV2 items into fixed-width product cards for a horizontal radio-style list. On
 * the first bind it computes one item width from the screen width and caches it in itemWidth, and
 * later binds reuse it. Empty products show a shimmer placeholder; filled ones get their subject,
 * title, subtitle and label, with HTML parsed. Selection state drives the card color and stroke
 * through abstract getters that subclasses supply. The payload overload refreshes only that card
 * state.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.commonbase.recyclerview.RadioBaseQuickAdapter
import com.ralbenex.commonbase.ui.shimmer.ShimmerConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.norletor.petNotic.R
import unnamed.AccountHolder
import unnamed.StringUtils
import unnamed.UiUtils

abstract class BaseProductAdapter(list: ArrayList<ProductDataV2>, maxNumProducts: Int) :
    RadioBaseQuickAdapter<ProductDataV2, BaseViewHolder>(R.layout.bgas_item_product, list) {

    init {
        // Interim for the merged LambdaDispatcher's kind 2 (not in the build yet): clicks on
        // placeholder cards are intercepted.
        setInterceptor { _, pos -> getItem(pos).isEmpty() }
    }

    /**
     * Reads the default display size from the WindowManager and returns -1 when the service is
     * unavailable.
     */
    private fun measureScreenWidth(): Int {
        // 屏幕宽度计算逻辑
        val wm = AccountHolder.getInstance().initializer.holder.application!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        return wm?.let {
            val point = Point()
            it.defaultDisplay.getSize(point)
            point.x
        } ?: -1
    }

    /**
     * The width is measured once at construction, so a later change in screen size does not change
     * item widths.
     */
    val screenWidth = measureScreenWidth()
    /**
     * A value of 0 means not yet computed; the first convert fills it, and every later bind reuses
     * it.
     */
    var itemWidth = 0

    override fun convert(holder: BaseViewHolder, item: ProductDataV2) {
        val productData = item as ProductDataV2
        val mainActivityConfig  = AccountHolder.getInstance()

        var columns = 5 // 默认列数5

        if (itemWidth == 0) {
            val minItemWidth = UiUtils.dpToPx(120, context)

            // 计算最大可容纳列数
            var possibleWidth = 0.0
            // Lowers the column count from 5 until screen width divided by (columns + 0.5) reaches
            // the 120dp minimum. Example on a 1080px screen at 3x density (360px minimum): 196,
            // 240 and 308 are too small, and 1080/2.5 = 432 passes, so itemWidth is 432.
            while (true) {
                possibleWidth = screenWidth / (columns + 0.5)
                if (!(possibleWidth < minItemWidth)) {
                    break
                }
                columns--
            }
            itemWidth = possibleWidth.toInt()

            mainActivityConfig.config()
        }

        // 应用动态宽度到布局参数
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).width = itemWidth

        val shimmer =
            holder.getView<ShimmerConstraintLayout>(R.id.item_shimmer_root)
        // Items where isEmpty is true are placeholders: only the shimmer is shown and the text
        // views keep whatever they last held.
        if (productData.isEmpty()) {
            shimmer.showShimmer(true)
        } else {
            shimmer.hideShimmer()

            holder.setVisible(
                R.id.bgas_item_tv_subTitle,
                !productData.subTitle.isNullOrEmpty()

            ).setText(
                R.id.bgas_item_tv_subject,
                productData.subject
            )
                .setText(
                    R.id.bgas_item_tv_title,
                    productData?.title?.let { UiUtils.parseHtml(it) }
                ).setText(
                    R.id.bgas_item_tv_subTitle,
                    productData?.subTitle?.let { UiUtils.parseHtml(it) }
                )


            // The discount's supDesc is the label only when the product has a discount and that
            // text is non-blank. Otherwise the product's own supDesc is used, and the label view
            // is hidden if the final value is null or blank.
            var label = productData?.discount?.supDesc
            if (!productData.isHasDiscount || productData.discount == null || label.isNullOrEmpty() || StringUtils.isBlank(
                    label
                )
            ) {
                label = productData?.supDesc
            }

            holder.setVisible(R.id.bgas_item_tv_label, !(label == null || StringUtils.isBlank(label)))
                .setText(R.id.bgas_item_tv_label, label)
        }

        // This runs for placeholders too, so selection styling is applied whether or not the data
        // has loaded.
        bindCardState(holder, productData)

        // The check reads the subtitle view's current text, which was just bound for real items. A
        // non-blank subtitle gets the member background color and white text.
        if (mainActivityConfig.config().memberFlag.isEnabled()) {
            val tv = holder.getView<TextView>(R.id.bgas_item_tv_subTitle)
            val text = tv.text.toString()
            if (!StringUtils.isBlank(text)) {
                tv.setBackgroundColor(context.resources.getColor(R.color.bgas_mem_bg))
                tv.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Selection is looked up by absoluteAdapterPosition. That result picks the background color,
     * the card's selected flag and the stroke width. The stroke color comes from a state list,
     * which can respond to that selected flag.
     */
    fun bindCardState(holder: BaseViewHolder, productData: ProductDataV2) {
        val materialCardView = holder.getView<MaterialCardView>(R.id.bgas_item_cv)
        materialCardView.setCardBackgroundColor(
            if (isSelected(holder.absoluteAdapterPosition)) {
                getSelectedCardColor()
            } else {
                getUnselectedCardColor()
            }
        )
        materialCardView.isSelected = isSelected(holder.absoluteAdapterPosition)

        materialCardView.strokeWidth =
            if (isSelected(holder.absoluteAdapterPosition)) {
                getSelectedStrokeWidth()
            } else {
                getUnselectedStrokeWidth()
            }


        materialCardView.setStrokeColor(getStrokeColorState())
    }


    /**
     * This is a partial rebind for payloads: the superclass handles the payload, then only the
     * card state is reapplied, leaving the width and texts alone.
     */
    override fun convert(holder: BaseViewHolder, item: ProductDataV2, payloads: List<Any>) {
        val productData = item as ProductDataV2
        super.convert(holder, productData, payloads)

        bindCardState(holder, productData)
    }

    abstract fun getSelectedCardColor(): Int
    abstract fun getUnselectedCardColor(): Int
    abstract fun getStrokeColorState(): ColorStateList

    abstract fun getSelectedStrokeWidth(): Int

    abstract fun getUnselectedStrokeWidth(): Int

}
