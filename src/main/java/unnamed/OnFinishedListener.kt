/*
 * Told by a record form (weight, unusual, illness case) that it saved or deleted its record, before the form
 * closes; PetdataManageFragment's list refreshes on it.
 */
package unnamed

fun interface OnFinishedListener {
    fun onFinished()
}
