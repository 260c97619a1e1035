/*
 * The views a membership page (BaseMemActivity) hands its controller: a page supplies its price,
 * discount, origin, continue, terms, agreement and badge views, its product container and list; the
 * controller reaches them by their roles (pay button, product list, agreement tip and check box,
 * protocol, service description, subscription note, description, back).
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norletor.petNotic.R

interface MemPageContract {
    fun getPriceText(): TextView
    fun getDiscountText(): TextView
    fun getOriginText(): TextView
    fun getContinueView(): View
    fun getTermsText(): TextView
    fun getProductContainer(): LinearLayout
    fun getProductList(): RecyclerView
    fun getAgreeCheckBox(): CheckBox
    fun getBadgeText(): TextView

    fun payButton(): TextView = getContinueView() as TextView
    fun backButton(): View = getContinueView().rootView.findViewById<View>(R.id.ivBack)!!
    fun productRecyclerView(): RecyclerView = getProductList()
    fun subscriptionTipView(): View = getProductContainer()
    fun protocolTextView(): TextView = getTermsText()
    fun servicesDescTextView(): TextView = getDiscountText()
    fun restoreView(): View? = null
    fun subDescTextView(): TextView = getBadgeText()
    fun descTextView(): TextView = getPriceText()
    fun protocolCheckBox(): CheckBox = getAgreeCheckBox()
}
