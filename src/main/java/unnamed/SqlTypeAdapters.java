/*
 * The static initialiser checks once whether java.sql.Date can be loaded and records the answer in
 * sqlDateAvailable. When it can, the three adapter fields are filled from Gson's sql adapter factories
 * (SqlTypesSupport).
 * Otherwise all three stay null, so readers must check sqlDateAvailable or test for null before
 * use.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.sql.SqlTypesSupport;

public abstract class SqlTypeAdapters {
    public static final boolean sqlDateAvailable;
    public static TypeAdapterFactory dateAdapter;
    public static TypeAdapterFactory timeAdapter;
    public static TypeAdapterFactory timestampAdapter;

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
            // the java.sql.Date and Timestamp date types Gson builds beside its factories
            Object dateType = SqlTypesSupport.DATE_DATE_TYPE;
            Object timestampType = SqlTypesSupport.TIMESTAMP_DATE_TYPE;
            dateAdapter = SqlTypesSupport.DATE_FACTORY;
            timeAdapter = SqlTypesSupport.TIME_FACTORY;
            timestampAdapter = SqlTypesSupport.TIMESTAMP_FACTORY;
        } else {
            dateAdapter = null;
            timeAdapter = null;
            timestampAdapter = null;
        }
    }
}
