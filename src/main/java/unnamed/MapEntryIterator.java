/*
 * Walks a SortedArrayMap's entries in two phases: first the entryList by index, then the
 * overflowEntries map through an entry-set iterator. The index keeps growing past the end of
 * entryList while overflow entries are returned, and that is how remove decides which store to
 * delete from. remove needs a next call before it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
   public boolean canRemove;
   public Iterator overflowIterator;
   public final SortedArrayMap owner;
   public int index;

   public MapEntryIterator(SortedArrayMap owner) {
      this.owner = owner;
      this.index = -1;
   }

   /**
    * The overflow iterator is created when it is first needed and then cached, so both phases keep
    * one position.
    */
   public final Iterator entryIterator() {
      Iterator iterator = this.overflowIterator;
      if (iterator == null) {
         iterator = this.owner.overflowEntries.entrySet().iterator();
         this.overflowIterator = iterator;
      }

      return iterator;
   }

   @Override
   public final boolean hasNext() {
      int nextIndex = this.index + 1;
      boolean result;
      if (nextIndex < this.owner.entryList.size()) {
         result = true;
      } else {
         result = this.entryIterator().hasNext();
      }

      return result;
   }

   @Override
   public final Object next() {
      this.canRemove = true;
      int nextIndex = ++this.index;
      SortedArrayMap owner = this.owner;
      if (nextIndex < owner.entryList.size()) {
         return (Map.Entry)owner.entryList.get(this.index);
      } else {
         return (Map.Entry)this.entryIterator().next();
      }
   }

   @Override
   public final void remove() {
      if (this.canRemove) {
         this.canRemove = false;
         int sentinel = SortedArrayMap.SENTINEL;
         SortedArrayMap owner = this.owner;
         owner.checkMutable();
         if (this.index < owner.entryList.size()) {
            // The post-decrement makes the next call to next return the element that shifts into
            // the freed slot.
            owner.removeArrayEntryAt(this.index--);
         } else {
            this.entryIterator().remove();
         }
      } else {
         ErrorThrower.throwIllegalState("remove() was called before next()");
      }

   }
}
