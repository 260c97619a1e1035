/* Builds the pieces of one analytics point (EventTracker): single values and spread arrays, in order. */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class HeaderBuilder {
    public final ArrayList<String> list;

    public HeaderBuilder(int capacity) {
        list = new ArrayList<>(capacity);
    }

    public void add(String value) {
        list.add(value);
    }

    public void addAll(String[] values) {
        Collections.addAll(list, values);
    }
}
