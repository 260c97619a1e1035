/* Small collection helpers the app's Kotlin files call. */
package unnamed

object ArrayUtils {
    /** The array's elements as a collection, e.g. for a contains() check. */
    @JvmStatic
    fun <T> asCollection(array: Array<T>): Collection<T> = array.asList()
}
