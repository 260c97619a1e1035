/* The SDK's texts by resource id, formatted with the given values. */
package unnamed

object ResStrings {
    @JvmStatic
    fun get(id: Int, vararg args: Any?): String =
        AccountHolder.getInstance().initializer.holder.application!!.getString(id, *args)
}
