/*
 * Day counts for the pet screens: whole days from a "yyyy-MM-dd" date to today (today taken in GMT+08, as
 * AccountServicesHelper.compareDaysBetween counts them); an unparseable date counts from the epoch.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object PetDays {
    @JvmStatic
    fun compareDaysBetween(date: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val todayText = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("GMT+08") }
            .format(Date(System.currentTimeMillis()))
        val today = sdf.parse(todayText)!!
        val from = try {
            sdf.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return (today.time - (from?.time ?: 0L)) / (24 * 60 * 60 * 1000)
    }
}
