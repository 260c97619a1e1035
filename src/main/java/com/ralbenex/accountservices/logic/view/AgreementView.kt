/*
 * Renders the login agreement sentence with its user-agreement and privacy-policy phrases as
 * clickable coloured spans, while a tap elsewhere on the view goes to a third click listener built
 * on this view. At construction it reads eight size attributes and resizes the compound drawables
 * declared in XML, keeping each drawable's aspect ratio when one side is zero. setChecked swaps
 * the left drawable between checked and unchecked images and records the state in selected.
 */
package com.ralbenex.accountservices.logic.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.norletor.petNotic.R
import unnamed.AgreementClickListener
import unnamed.AgreementViewListener
import unnamed.ColorClickableSpan

class AgreementView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs, 0) {

    companion object {
        // Sets the expected bounds; a zero side is derived from the other one using the intrinsic aspect ratio.
        @JvmStatic
        fun setDrawableBoundsKeepRatio(drawable: Drawable?, expectWidth: Int, expectHeight: Int) {
            if (drawable != null) {
                // Ratio of intrinsic height to width, despite the name; a 40x20 drawable gives
                // 0.5.
                val oldBounds = drawable.intrinsicHeight.toDouble() / drawable.intrinsicWidth.toDouble()
                drawable.setBounds(0, 0, expectWidth, expectHeight)
                val newBounds = drawable.bounds
                // With both expected sides zero the bounds stay 0,0,0,0 and no ratio is applied.
                if (newBounds.right != 0 || newBounds.bottom != 0) {
                    if (newBounds.right == 0) {
                        // Width from height: a ratio of 0.5 and a height of 30 give right = 30 /
                        // 0.5 = 60.
                        newBounds.right = (newBounds.bottom / oldBounds).toInt()
                        drawable.setBounds(newBounds)
                    }
                    if (newBounds.bottom == 0) {
                        // Height from width: a ratio of 0.5 and a width of 60 give bottom = 30;
                        // toInt truncates any fraction.
                        newBounds.bottom = (newBounds.right * oldBounds).toInt()
                        drawable.setBounds(newBounds)
                    }
                }
            }
        }
    }

    /**
     * Pixel sizes read from the view's attributes, zero when absent, and applied to the matching
     * compound drawable.
     */
    val leftWidth: Int
    val leftHeight: Int
    val topWidth: Int
    val topHeight: Int
    val rightWidth: Int
    val rightHeight: Int
    val bottomWidth: Int
    val bottomHeight: Int

    var listener: AgreementViewListener? = null
    var checkedDrawable: Drawable? = null
    var uncheckedDrawable: Drawable? = null
    @JvmField
    var selected = false

    init {
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.AgreementView)
        leftWidth = attrArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableLeftWidth, 0)
        leftHeight = attrArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableLeftHeight, 0)
        topWidth = attrArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableTopWidth, 0)
        topHeight = attrArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableTopHeight, 0)
        rightWidth = attrArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableRightWidth, 0)
        rightHeight = attrArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableRightHeight, 0)
        bottomWidth = attrArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableBottomWidth, 0)
        bottomHeight = attrArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableBottomHeight, 0)

        // compoundDrawables is ordered left, top, right, bottom, so the index picks the attribute
        // pair; the helper skips null drawables.
        for ((index, drawable) in compoundDrawables.withIndex()) {
            when (index) {
                0 -> setDrawableBoundsKeepRatio(drawable, leftWidth, leftHeight)
                1 -> setDrawableBoundsKeepRatio(drawable, topWidth, topHeight)
                2 -> setDrawableBoundsKeepRatio(drawable, rightWidth, rightHeight)
                3 -> setDrawableBoundsKeepRatio(drawable, bottomWidth, bottomHeight)
            }
        }
        // Recycled only after every attribute has been read.
        attrArray.recycle()
        val rawText = context.getString(R.string.bgas_login_agreement)
        val userAgreement = context.getString(R.string.bgas_useragree)
        val privacyPolicy = context.getString(R.string.bgas_privacypolicy)
        val spannableString = SpannableString(rawText)
        val span1 = ColorClickableSpan(R.color.bgas_mem_bg, AgreementClickListener(this, 0))
        // The span covers the first occurrence of the phrase in the sentence and ends just after
        // its last character.
        spannableString.setSpan(span1, rawText.indexOf(userAgreement), (rawText.indexOf(userAgreement) + userAgreement.length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val span2 = ColorClickableSpan(R.color.bgas_mem_bg, AgreementClickListener(this, 1))
        spannableString.setSpan(span2, rawText.indexOf(privacyPolicy), (rawText.indexOf(privacyPolicy) + privacyPolicy.length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the clickable spans would not react to taps.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString)

        setOnClickListener(AgreementClickListener(this, 2))
    }

    /**
     * Images are loaded lazily, and only when a listener is set; if both stay null, only selected
     * changes. The chosen image fills the left slot at intrinsic size, which clears top, right and
     * bottom and drops the attribute sizes.
     */
    fun setChecked(checked: Boolean) {
        this.selected = checked
        if ((checkedDrawable == null || uncheckedDrawable == null) && listener != null) {
            uncheckedDrawable = AppCompatResources.getDrawable(context, R.mipmap.bgas_btn_selection_off)
            checkedDrawable = AppCompatResources.getDrawable(context, R.mipmap.bgas_btn_selection_on)
        }
        (if (checked) checkedDrawable else uncheckedDrawable)?.let {
            setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
        }
    }

    fun setAgreementViewListener(listener: AgreementViewListener) {
        this.listener = listener
    }
}
