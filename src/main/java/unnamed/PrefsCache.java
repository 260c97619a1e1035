/*
 * Holds one SharedPreferences instance next to a single HashMap that every instance shares through
 * a static field.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;

public final class PrefsCache {
   public static final HashMap cache;
   public SharedPreferences preferences;

   static {
      cache = new HashMap<Object, Object>();
   }
}
