/*
 * Told when a form fragment has written its record (AddRemindFragment.auxDao): the list behind it reloads.
 */
package unnamed

fun interface CompletionCallback {
    fun onComplete()
}
