/* The typed services registered by App.onCreate, by type number. */
package unnamed

object TypedServiceRegistry {
    @JvmStatic
    val instance: TypedServiceRegistry
        get() = this

    @JvmField
    val services = HashMap<Int, TypedService>()
}
