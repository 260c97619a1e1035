/* The SDK's string helper: isBlank is true for text of whitespace only. */
package unnamed

object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
