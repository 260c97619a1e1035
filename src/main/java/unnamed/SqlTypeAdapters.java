/*
 * The static initialiser checks once whether java.sql.Date can be loaded and records the answer in
 * sqlDateAvailable. When it can, the three adapter fields are filled from Gson's sql adapters.
 * Otherwise all three stay null, so readers must check sqlDateAvailable or test for null before
 * use.
 */
package unnamed;

import com.google.gson.internal.sql.SqlDateTypeAdapter;
import com.google.gson.internal.sql.SqlTimeTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeAdapters {
    public static final boolean sqlDateAvailable;
    public static zn2 dateAdapter;
    public static zn2 timeAdapter;
    public static zn2 timestampAdapter;

    static {
        boolean z;
        try {
            Class.forName("java.sql.Date");
            z = true;
        } catch (ClassNotFoundException e) {
            z = false;
        }
        sqlDateAvailable = z;
        if (z) {
            new qe2(Date.class, 0);
            new qe2(Timestamp.class, 1);
            dateAdapter = SqlDateTypeAdapter.b;
            timeAdapter = SqlTimeTypeAdapter.b;
            timestampAdapter = com.google.gson.internal.sql.a.b;
        } else {
            dateAdapter = null;
            timeAdapter = null;
            timestampAdapter = null;
        }
    }
}
