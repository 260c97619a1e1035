/*
 * Hears the date ("yyyy-MM-dd") confirmed in a DateChooseDialog (its listener).
 */
package unnamed

interface DateSelectionListener {
    fun onDateSelected(date: String)
}
