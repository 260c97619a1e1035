/*
 * The product supplier a membership page gives its controller in place of the adapter's selection
 * (kind 23: the uninstall-discount page's shown product).
 */
package unnamed

import com.ralbenex.accountservices.ui.mem.uninstall.UninstallMenuDiscountActivity

class ControllerCallback(val activity: UninstallMenuDiscountActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = activity.selectedProduct
}
