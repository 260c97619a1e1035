/*
 * The name under which the pet deletion (FragmentActionTask kind 0) removes a reminder's calendar event:
 * the same removal as TypeUtils.deleteReminder (title + start).
 */
package unnamed

import android.content.Context

object ReminderUtils {
    @JvmStatic
    fun removeReminder(context: Context?, title: String, millis: Long) {
        TypeUtils.deleteReminder(context, title, millis)
    }
}
