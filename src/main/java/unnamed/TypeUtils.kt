/*
 * Small type checks the screens call, and the reminders' delivery into the system calendar. requireList is the
 * non-null check NotificationsFragment runs on a DAO result before handing it to an adapter; prepareReminds is
 * the same check RemindManageFragment runs on the reminder list.
 * A reminder reaches the user as a calendar event with an alert at its start (CalendarContract Events +
 * Reminders, in the app's own local calendar, created on first use): the title is "<petName> <type>", the
 * start the reminder's "yyyy-MM-dd HH:mm" in the device zone, a repeating one carries an RRULE by its state
 * (1 every day, 2 every week, 3 every month, as add_remind_9..11). An event is found again by title + start.
 * Every (context, title, millis) call removes: deleteReminder (switch off), ReminderUtils.removeReminder (pet
 * deleted) and scheduleAlarm, which the edit form's delete button (FragmentActionTask kind 1, right after
 * deleting the row) and the list's delete reach through the fragments' scheduleReminder; the calls that add
 * carry the notes (addReminder, addRepeatingReminder).
 * Without the calendar permission (asked before every Home function) nothing is written.
 */
package unnamed

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.TimeZone

object TypeUtils {
    private const val TAG = "TypeUtils"
    private const val CALENDAR_NAME = "PetNotic"
    private const val CALENDAR_ACCOUNT = "PetNotic"
    /** The event lasts ten minutes from the reminder's time; the alert fires at its start. */
    private const val EVENT_MILLIS = 10 * 60 * 1000L

    /** Throws NullPointerException when list is null, otherwise returns it. */
    @JvmStatic
    fun <T> requireList(list: List<T>?): List<T> = list ?: throw NullPointerException("list is null")

    /** The non-null check RemindManageFragment runs on the reminders before the adapter gets them. */
    @JvmStatic
    fun <T> prepareReminds(list: List<T>?): List<T> = requireList(list)

    /** A one-time reminder with the notes as the event's description. */
    @JvmStatic
    fun addReminder(context: Context?, title: String, millis: Long, notes: String?) {
        insertEvent(context, title, notes, millis, null)
    }

    /** A reminder repeating by state: 1 every day, 2 every week, 3 every month; any other state once. */
    @JvmStatic
    fun addRepeatingReminder(context: Context?, title: String, notes: String?, millis: Long, state: Int) {
        insertEvent(context, title, notes, millis, repeatRule(state))
    }

    /** Called right after a reminder's row is deleted: its calendar entry goes too (as deleteReminder). */
    @JvmStatic
    fun scheduleAlarm(context: Context?, title: String, millis: Long) {
        deleteReminder(context, title, millis)
    }

    /** Removes every event of the app's calendar with this title and start, with their alerts. */
    @JvmStatic
    fun deleteReminder(context: Context?, title: String, millis: Long) {
        if (context == null || !granted(context)) {
            return
        }
        val resolver = context.contentResolver
        val ids = ArrayList<Long>()
        resolver.query(
            CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events._ID),
            CalendarContract.Events.TITLE + " = ? AND " + CalendarContract.Events.DTSTART + " = ? AND " +
                CalendarContract.Events.ACCOUNT_NAME + " = ? AND " + CalendarContract.Events.ACCOUNT_TYPE + " = ?",
            arrayOf(title, millis.toString(), CALENDAR_ACCOUNT, CalendarContract.ACCOUNT_TYPE_LOCAL), null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0))
            }
        }
        for (id in ids) {
            resolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id), null, null)
        }
    }

    /** A reminder's stored "yyyy-MM-dd HH:mm" (date and clock time joined by one space) as epoch millis. */
    @JvmStatic
    fun startMillis(time: String): Long {
        val parts = time.split(" ")
        return SimpleDateFormat("yyyy-MM-dd HH:mm").parse(parts[0] + " " + parts[1])!!.time
    }

    /** RRULE for a reminder state, null for "once" (state 0) and anything out of range. */
    @JvmStatic
    fun repeatRule(state: Int): String? = when (state) {
        1 -> "FREQ=DAILY"
        2 -> "FREQ=WEEKLY"
        3 -> "FREQ=MONTHLY"
        else -> null
    }

    private fun granted(context: Context): Boolean {
        val ok = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) ==
            PackageManager.PERMISSION_GRANTED
        if (!ok) {
            Log.w(TAG, "calendar permission not granted; reminder not written")
        }
        return ok
    }

    private fun insertEvent(context: Context?, title: String, notes: String?, millis: Long, rrule: String?) {
        if (context == null || !granted(context)) {
            return
        }
        val calendarId = calendarId(context) ?: return
        val resolver = context.contentResolver
        val event = ContentValues()
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        event.put(CalendarContract.Events.TITLE, title)
        event.put(CalendarContract.Events.DESCRIPTION, notes ?: "")
        event.put(CalendarContract.Events.DTSTART, millis)
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        event.put(CalendarContract.Events.HAS_ALARM, 1)
        if (rrule == null) {
            event.put(CalendarContract.Events.DTEND, millis + EVENT_MILLIS)
        } else {
            // A recurring event has a duration instead of an end.
            event.put(CalendarContract.Events.RRULE, rrule)
            event.put(CalendarContract.Events.DURATION, "PT10M")
        }
        val eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event)
        if (eventUri == null) {
            Log.w(TAG, "calendar refused the event $title")
            return
        }
        val reminder = ContentValues()
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri))
        reminder.put(CalendarContract.Reminders.MINUTES, 0)
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
    }

    /** The id of the app's local calendar, created the first time it is needed. */
    private fun calendarId(context: Context): Long? {
        val resolver = context.contentResolver
        resolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
            arrayOf(CALENDAR_ACCOUNT, CalendarContract.ACCOUNT_TYPE_LOCAL), null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getLong(0)
            }
        }
        val calendar = ContentValues()
        calendar.put(CalendarContract.Calendars.NAME, CALENDAR_NAME)
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME)
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT)
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
        calendar.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT)
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
        calendar.put(CalendarContract.Calendars.VISIBLE, 1)
        calendar.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        calendar.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        // A local calendar is created as its own sync adapter.
        val uri: Uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        val created = resolver.insert(uri, calendar) ?: return null
        return ContentUris.parseId(created)
    }
}
