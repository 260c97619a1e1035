/*
 * Describes a value class backed by several underlying properties. It keeps the ordered list and a
 * map built from that list by CollectionUtils.toMap. containsName checks the map's keys, and
 * toString prints only the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class MultiFieldClassRepresentation extends ValueClassRepresentation {
   public final ArrayList underlyingPropertyNames;
   public final Map typesByName;

   public MultiFieldClassRepresentation(ArrayList underlyingPropertyNames) {
      this.underlyingPropertyNames = underlyingPropertyNames;
      this.typesByName = CollectionUtils.toMap(underlyingPropertyNames);
   }

   @Override
   public final boolean containsName(Name name) {
      return this.typesByName.containsKey(name);
   }

   @Override
   public final String toString() {
      return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingPropertyNames + ")";
   }
}
