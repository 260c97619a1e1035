/*
 * Single shared CalendarUtil instance, reached through the static INSTANCE field.
 */
package unnamed;

public final class CalendarUtilSingleton extends CalendarUtil {
    public static final CalendarUtilSingleton INSTANCE = new CalendarUtilSingleton();
}
