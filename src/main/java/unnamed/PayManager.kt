/* The pay channels of this install: the pay services registered (TypedService, one per PayMethod). */
package unnamed

class PayManager private constructor() {
    /** The pay methods on offer, as AccountHolder's service type mask records them. */
    fun isEnabled(payMethod: Int): Boolean =
        AccountHolder.getInstance().initializer.holder.serviceFlags.typeMask and (1 shl payMethod) != 0

    companion object {
        private val manager by lazy { PayManager() }

        @JvmStatic
        fun getInstance(): PayManager = manager
    }
}
