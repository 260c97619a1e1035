/* The notification channel the APK download reports its progress on. */
package unnamed

object DownloadChannel {
    @JvmField
    val id: String = "download"
}
