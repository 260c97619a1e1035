/*
 * The product request a membership page's controller loads with (BaseMemActivity.configureRequest may
 * change it): the member server's default list, or the products of the given ids; in single mode the
 * page may take the one product itself (BaseMemActivity.selectSingleProduct).
 */
package unnamed

class CoroutineScopeHolder {
    var loadDefault = true
    var singleMode = false
    private var ids: List<String>? = null
    val productIds: List<String>? get() = ids

    fun setProductIds(ids: List<String>) {
        this.ids = ids
    }
}
