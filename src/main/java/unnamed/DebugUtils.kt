/* Guards for branches the code treats as impossible. */
package unnamed

object DebugUtils {
    /** Throws t wrapped in a RuntimeException (a checked failure the caller does not declare). */
    @JvmStatic
    fun rethrow(t: Throwable?) {
        throw RuntimeException(t)
    }

    /** A when-branch no value should reach, e.g. a MenuItemType ordinal without an action. */
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    /** A state the code rules out (ComposeUtils.failIfNonNull, a kind no branch takes). */
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()
}
