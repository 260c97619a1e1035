/* How a remote-config service reports back that its init call finished, and whether it succeeded. */
package unnamed

fun interface InitCallback {
    fun onResult(success: Boolean)
}
