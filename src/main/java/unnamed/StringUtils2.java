/*
 * String helpers: a null-or-empty test, and a hash built with the same formula as String.hashCode.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class StringUtils2 {
    public static final int INITIAL_VALUE;

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() <= 0;
    }

    /**
     * Multiplies by 31 per char and lets int overflow wrap. For example, "ab" gives 97*31+98 =
     * 3105. An empty string gives 0, and null throws.
     */
    public static int javaStyleHash(String str) {
        int i = 0;
        if (str.length() > 0) {
            char[] charArray = str.toCharArray();
            int i2 = 0;
            while (i < charArray.length) {
                i2 = (i2 * 31) + charArray[i];
                i++;
            }
            return i2;
        }
        return 0;
    }

    static {
        INITIAL_VALUE = 0;
        Pattern.compile("([\t\r\n])+");
    }
}
