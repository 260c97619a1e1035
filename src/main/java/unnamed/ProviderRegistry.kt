/* The registered providers by slot, written under lock. */
package unnamed

object ProviderRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val providers = HashMap<Int, ProviderService>()
}
