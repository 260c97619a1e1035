/*
 * Abstract CursorSource base that exposes its cursor as a public, mutable field.
 */
package unnamed;

import android.database.Cursor;

public abstract class CursorHolder implements CursorSource {
    public Cursor cursor;
}
