/*
 * Wraps any value in a holder that can be reused from a shared pool. obtain polls the static deque
 * under its lock, allocates a new holder only when the pool is empty, and then stores the value.
 * Equality and hashing delegate to the wrapped value, so two holders are equal whenever their
 * values are.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RecycledValue {
   public static final ArrayDeque pool = new ArrayDeque(0);
   public Object value;

   public RecycledValue() {
   }

   public static RecycledValue obtain(Object value) {
      ArrayDeque pool = RecycledValue.pool;
      RecycledValue recycled;
      synchronized(pool) {
         recycled = (RecycledValue)pool.poll();
      }

      if (recycled == null) {
         recycled = new RecycledValue();
      }

      recycled.value = value;
      return recycled;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof RecycledValue) {
         RecycledValue that = (RecycledValue)other;
         // A null value in this holder equals only a null value in the other.
         if (this.value == null ? that.value == null : this.value.equals(that.value)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      return this.value == null ? 0 : this.value.hashCode();
   }
}
