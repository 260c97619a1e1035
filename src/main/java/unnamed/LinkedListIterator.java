/*
 * Walks the TreeNode chain of an OrderedTreeMap, starting at header.next and stopping when it
 * comes back to header. Kind 1 yields each node's key, and any other kind yields the node itself.
 * It fails fast when the map's modCount changes outside this iterator's own remove.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedListIterator implements Iterator {
   public final int kind;
   public final OrderedTreeMap list;
   public TreeNode next;
   public TreeNode lastReturned;
   public int expectedModCount;

   public LinkedListIterator(OrderedTreeMap list, int kind) {
      this.kind = kind;
      this.list = list;
      this.next = list.header.next;
      this.lastReturned = null;
      this.expectedModCount = list.modCount;
   }

   public final Object nextValue() {
      return this.nextEntry();
   }

   public final TreeNode nextEntry() {
      TreeNode node = this.next;
      OrderedTreeMap map = this.list;
      // header marks the end of the walk. Reaching it reports no more elements through ErrorLogger
      // and returns null.
      if (node == map.header) {
         ErrorLogger.noMoreElements();
         return null;
      } else if (map.modCount != this.expectedModCount) {
         ErrorThrower.concurrentModification();
         return null;
      } else {
         this.next = node.next;
         this.lastReturned = node;
         return node;
      }
   }

   @Override
   public final boolean hasNext() {
      return this.next != this.list.header;
   }

   @Override
   public Object next() {
      switch (kind) {

         case 1:
            return this.nextEntry().key;
         default:
            return this.nextValue();

      }
   }

   @Override
   public final void remove() {
      TreeNode node = this.lastReturned;
      if (node != null) {
         OrderedTreeMap map = this.list;
         map.removeNode(node, true);
         this.lastReturned = null;
         // Taking the map's new modCount keeps this iterator valid after its own removal. Clearing
         // lastReturned makes a second remove without next fail.
         this.expectedModCount = map.modCount;
      } else {
         ThrowUtils.throwIllegalState();
      }

   }
}
