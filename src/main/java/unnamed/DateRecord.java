/*
 * A serializable record holding a Date and three TypeAttributesRef values, plus shared static
 * state: a list and the label shown for the current day.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DateRecord implements Serializable {
    public static String todayText = "今天";
    public static final ArrayList items = new ArrayList();
    public Date date;
    public TypeAttributesRef first;
    public TypeAttributesRef second;
    public TypeAttributesRef third;

    static {
        // The label starts as the Chinese word for today and becomes "Today" when the default
        // locale's language name lacks the Chinese word for Chinese; this runs once, at class
        // load.
        if (!Locale.getDefault().getDisplayLanguage().contains("中文")) {
            todayText = "Today";
        }
    }
}
