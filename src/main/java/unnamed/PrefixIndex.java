/*
 * Looks up an id string and returns the first registered entry whose b text kg2.G accepts at the
 * start of the id and is followed only by decimal digits, paired with the number those digits
 * form. The constructor groups the entries by their a key once. After that, match scans only the
 * group for the caller's key, in the original order. The shared instance is built from the four
 * constants vk0.c, yk0.c, wk0.c and xk0.c.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PrefixIndex {
    public static final PrefixIndex instance = new PrefixIndex(ot.E(new zk0[]{vk0.c, yk0.c, wk0.c, xk0.c}));
    public final List entries;
    public final LinkedHashMap entriesByKey;

    public PrefixIndex(List entries) {
        LinkedHashMap linkedHashMap;
        this.entries = entries;
        // LinkedHashMap keeps keys in first-seen order, and each group list keeps the input order,
        // so match tries entries in the order they were given.
        linkedHashMap = new LinkedHashMap();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            dj0 key = ((zk0)next).a;
            Object group = linkedHashMap.get(key);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(key, group);
            }
            ((List)group).add(next);
        }
        this.entriesByKey = linkedHashMap;
    }

    public final al0 match(dj0 jClass, String nextId) {
        // Both arguments must be non-null; getClass throws NullPointerException otherwise.
        jClass.getClass();
        nextId.getClass();
        List list = (List) this.entriesByKey.get((Object)jClass);
        if (list != null) {
            for (zk0 entry : (List<zk0>) list) {
                if (kg2.G(nextId, entry.b, false)) {
                    String suffix = nextId.substring(entry.b.length());
                    // the suffix must be a non-empty run of decimal digits
                    Integer num = null;
                    if (suffix.length() != 0) {
                        int value = 0;
                        int index = 0;
                        for (; index < suffix.length(); index++) {
                            int digit = suffix.charAt(index) - '0';
                            if (digit < 0 || digit >= 10) {
                                break;
                            }
                            value = (value * 10) + digit;
                        }
                        // Only a scan that reaches the end without a break sets num. For an
                        // entry.b of length 4 and the id "abcd42", the suffix "42" gives 4*10+2 =
                        // 42. "abcd4x" or plain "abcd" gives null, and the next entry is tried.
                        if (index == suffix.length()) {
                            num = value;
                        }
                    }
                    if (num != null) {
                        int i = num;
                        return new al0(entry, i);
                    }
                }
            }
        }
        return null;
    }
}
