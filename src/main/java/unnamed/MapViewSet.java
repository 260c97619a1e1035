/*
 * Presents one AbstractMap as a Set view whose behaviour depends on viewKind. Kind 0 is the entry
 * view of a TreeNodeMap, kind 1 is its key view, and any other value is the entry view of a
 * SimpleMap. Each operation casts backingMap to the type its kind expects, so a mismatched map and
 * kind fails with ClassCastException. Changes made through the view go straight to the map, and
 * size reports the map's own count.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapViewSet extends AbstractSet {
   public final AbstractMap backingMap;
   /**
    * 0 and 1 pick the tree views and every other value picks the SimpleMap view, except that add
    * accepts new elements only when the value is exactly 2.
    */
   public final int viewKind;

   public MapViewSet(AbstractMap backingMap, int viewKind) {
      super();
      this.viewKind = viewKind;
      this.backingMap = backingMap;
   }

   @Override
   public boolean add(Object o) {
      boolean added;
      done: {
         int kind = this.viewKind;
         if (kind != 2) {
            // AbstractSet's inherited add throws UnsupportedOperationException, so elements cannot
            // be added through the tree views.
            return super.add(o);
         }

         Map.Entry entry = (Map.Entry) o;
         // An entry that is already present with an equal value returns false. A present key with
         // a different value goes on to put, which replaces the value and returns true.
         if (!this.contains(entry)) {
            ((SimpleMap) this.backingMap).put((Comparable) entry.getKey(), entry.getValue());
            added = true;
            break done;
         }

         added = false;
      }

      return added;
   }

   @Override
   public final void clear() {
      switch (this.viewKind) {
         case 0:
         case 1:
            ((TreeNodeMap) this.backingMap).clear();
            break;
         default:
            ((SimpleMap) this.backingMap).clear();
      }

   }

   @Override
   public final boolean contains(Object o) {
      switch (this.viewKind) {
         case 0:
            if (o instanceof Map.Entry) {
               TreeNodeMap map = (TreeNodeMap) this.backingMap;
               Map.Entry entry = (Map.Entry) o;
               Object key = entry.getKey();
               TreeNode node;
               // A null key counts as absent without a lookup, and a ClassCastException from
               // findNode also counts as absent rather than escaping to the caller.
               if (key != null) {
                  try {
                     node = map.findNode(key, false);
                  } catch (ClassCastException e) {
                     node = null;
                  }
               } else {
                  node = null;
               }
               // A matching key is not enough: the stored value must also equal the entry's value,
               // where two nulls count as equal.
               return node != null && Objects.equals(node.value, entry.getValue());
            }
            return false;
         case 1:
            return ((TreeNodeMap) this.backingMap).containsKey(o);
         default:
            // This cast has no instanceof check, so an argument that is not an entry throws
            // ClassCastException instead of returning false.
            Map.Entry entry = (Map.Entry) o;
            Object current = ((SimpleMap) this.backingMap).get(entry.getKey());
            Object value = entry.getValue();
            // Values match when they are the same reference, which includes both being null, or
            // when equals returns true.
            return current == value || (current != null && current.equals(value));
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.viewKind) {
         case 0:
            return new LinkedListIterator((TreeNodeMap) this.backingMap, 0);
         case 1:
            return new LinkedListIterator((TreeNodeMap) this.backingMap, 1);
         default:
            return new SortedEntryIterator((SimpleMap) this.backingMap);
      }
   }

   @Override
   public final boolean remove(Object o) {
      boolean removed = false;
      TreeNode node = null;
      switch (this.viewKind) {
         case 0:
            TreeNodeMap entryMap = (TreeNodeMap) this.backingMap;
            if (o instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) o;
               Object key = entry.getKey();
               TreeNode found;
               if (key != null) {
                  try {
                     found = entryMap.findNode(key, false);
                  } catch (ClassCastException e) {
                     found = null;
                  }
               } else {
                  found = null;
               }

               // Only an entry whose value also matches removes anything, so removing key k paired
               // with a different value leaves k in the map.
               if (found != null && Objects.equals(found.value, entry.getValue())) {
                  node = found;
               }

               if (node != null) {
                  entryMap.deleteNode(node, true);
                  removed = true;
               }
            }

            return removed;
         case 1:
            TreeNodeMap keyMap = (TreeNodeMap) this.backingMap;
            if (o != null) {
               try {
                  node = keyMap.findNode(o, false);
               } catch (ClassCastException e) {
               }
            }

            // The result comes from whether a node was found, because deleteNode's outcome is not
            // used.
            if (node != null) {
               keyMap.deleteNode(node, true);
            }

            return node != null;
         default:
            Map.Entry entry = (Map.Entry) o;
            if (this.contains(entry)) {
               ((SimpleMap) this.backingMap).remove(entry.getKey());
               removed = true;
            }

            return removed;
      }
   }

   @Override
   public final int size() {
      int size;
      switch (this.viewKind) {
         case 0:
            // Both tree views read the map's size field directly rather than calling a method.
            size = ((TreeNodeMap) this.backingMap).size;
            break;
         case 1:
            size = ((TreeNodeMap) this.backingMap).size;
            break;
         default:
            size = ((SimpleMap) this.backingMap).size();
      }

      return size;
   }
}
