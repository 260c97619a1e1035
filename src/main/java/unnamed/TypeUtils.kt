/*
 * Small type checks the screens call. requireList is the non-null check NotificationsFragment runs on a DAO
 * result before handing it to an adapter. (The reminder scheduling members other code calls on TypeUtils,
 * addReminder / addRepeatingReminder / deleteReminder / scheduleAlarm, are not written here.)
 */
package unnamed

object TypeUtils {
    /** Throws NullPointerException when list is null, otherwise returns it. */
    @JvmStatic
    fun <T> requireList(list: List<T>?): List<T> = list ?: throw NullPointerException("list is null")

    /**
     * Removes the scheduled entry of a reminder titled title at time (epoch millis). Declared for the pet
     * deletion (PetDeleteTask); the reminders' calendar code fills it in.
     */
    @JvmStatic
    fun removeReminder(context: android.content.Context, title: String, time: Long) {
    }
}
