/*
 * Concatenates two byte sequences without copying, as a tree node whose children may be ropes too.
 * Each range operation splits its range at leftLength and sends each part to the child holding it,
 * passing running hash or UTF-8 state from left to right. Depth and the Fibonacci table decide
 * balance, and the full hash is cached on first use.
 */
package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

public final class RopeByteString extends ByteSequence {
   /**
    * Entry d is the minimum totalLength for a balanced rope of depth d: 1, 1, 2, 3, 5 and so on.
    */
   public static final int[] fibonacciLengths;
   public final ByteSequence left;
   public final ByteSequence right;
   public final int leftLength;
   public final int totalLength;
   public final int depth;
   /**
    * 0 means not yet computed; hashCode never stores 0.
    */
   public int hash = 0;

   static {
      // Fibonacci numbers until they overflow, closed by Integer.MAX_VALUE
      ArrayList list = new ArrayList();
      int previous = 1;
      int next;

      // Stops when the sum wraps negative, keeping every Fibonacci number that fits in an int.
      for(int current = 1; current > 0; current = next) {
         list.add(current);
         next = previous + current;
         previous = current;
      }

      list.add(Integer.MAX_VALUE);
      fibonacciLengths = new int[list.size()];

      for(int index = 0; index < fibonacciLengths.length; ++index) {
         fibonacciLengths[index] = (Integer)list.get(index);
      }
   }

   public RopeByteString(ByteSequence left, ByteSequence right) {
      super();
      this.left = left;
      this.right = right;
      this.leftLength = left.size();
      this.totalLength = right.size() + this.leftLength;
      this.depth = Math.max(left.depth(), right.depth()) + 1;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ByteSequence)) {
         return false;
      } else {
         ByteSequence that = (ByteSequence)other;
         int thatSize = that.size();
         int length = this.totalLength;
         if (length != thatSize) {
            return false;
         } else if (length == 0) {
            return true;
         } else {
            // Cached hashes can reject early only when both sides have one; 0 on either side means
            // unknown and falls through to the byte comparison.
            if (this.hash != 0) {
               int thatHash = that.cachedHash();
               if (thatHash != 0 && this.hash != thatHash) {
                  return false;
               }
            }

            PieceIterator thisIterator = new PieceIterator(this);
            LeafByteString thisPiece = thisIterator.next();
            PieceIterator thatIterator = new PieceIterator(that);
            LeafByteString thatPiece = thatIterator.next();
            int thisOffset = 0;
            int thatOffset = 0;
            int compared = 0;

            // chunk is the smaller remainder, so each step finishes at least one piece and resets
            // its offset to 0.
            while(true) {
               int thisRemaining = thisPiece.bytes.length - thisOffset;
               int thatRemaining = thatPiece.bytes.length - thatOffset;
               int chunk = Math.min(thisRemaining, thatRemaining);

               boolean same;
               // One offset is always 0, so rangeEquals runs on that piece. Example: this has
               // pieces of 3 and 5 bytes, that has 4 and 4: compare 3 bytes, then 1 byte at
               // thatOffset 3, then thatPiece.rangeEquals(thisPiece, 1, 4), reaching 8.
               if (thisOffset == 0) {
                  same = thisPiece.rangeEquals(thatPiece, thatOffset, chunk);
               } else {
                  same = thatPiece.rangeEquals(thisPiece, thisOffset, chunk);
               }

               if (!same) {
                  return false;
               }

               compared += chunk;
               // Passing length would mean the pieces outgrow size(); that case goes to
               // ThrowUtils.throwIllegalState.
               if (compared >= length) {
                  if (compared == length) {
                     return true;
                  }

                  ThrowUtils.throwIllegalState();
                  return false;
               }

               if (chunk == thisRemaining) {
                  thisPiece = thisIterator.next();
                  thisOffset = 0;
               } else {
                  thisOffset += chunk;
               }

               if (chunk == thatRemaining) {
                  thatPiece = thatIterator.next();
                  thatOffset = 0;
               } else {
                  thatOffset += chunk;
               }
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.hash;
      if (hash == 0) {
         int length = this.totalLength;
         // The length seeds the hash, so 5 bytes start from partialHash(5, 0, 5); a 0 result is
         // stored as 1.
         hash = this.partialHash(length, 0, length);
         if (hash == 0) {
            hash = 1;
         }

         this.hash = hash;
      }

      return hash;
   }

   @Override
   public final Iterator iterator() {
      return new ByteIterator(this);
   }

   @Override
   public final void copyTo(int sourceOffset, byte[] target, int targetOffset, int count) {
      ByteSequence left = this.left;
      int leftLength = this.leftLength;
      // Example with leftLength 4, sourceOffset 2, count 5: the range straddles, so 2 bytes come
      // from left at 2 and 3 from right at 0, landing at targetOffset + 2.
      if (sourceOffset + count <= leftLength) {
         left.copyTo(sourceOffset, target, targetOffset, count);
      } else {
         ByteSequence right = this.right;
         if (sourceOffset >= leftLength) {
            right.copyTo(sourceOffset - leftLength, target, targetOffset, count);
         } else {
            int leftCount = leftLength - sourceOffset;
            left.copyTo(sourceOffset, target, targetOffset, leftCount);
            right.copyTo(0, target, targetOffset + leftCount, count - leftCount);
         }
      }
   }

   @Override
   public final int depth() {
      return this.depth;
   }

   @Override
   public final boolean isBalanced() {
      // Depth 3 reads fibonacciLengths[3] = 3, so at least 3 bytes are needed.
      int minLength = fibonacciLengths[this.depth];
      return this.totalLength >= minLength;
   }

   @Override
   public final boolean isValidUtf8() {
      int leftLength = this.leftLength;
      // The left child's end state feeds the right child, so a multibyte character split between
      // them is checked whole; only a final state of 0 means valid.
      int state = this.left.partialIsUtf8(0, 0, leftLength);
      ByteSequence right = this.right;
      return right.partialIsUtf8(state, 0, right.size()) == 0;
   }

   @Override
   public final int partialHash(int hash, int offset, int count) {
      ByteSequence left = this.left;
      int leftLength = this.leftLength;
      if (offset + count <= leftLength) {
         return left.partialHash(hash, offset, count);
      } else {
         ByteSequence right = this.right;
         if (offset >= leftLength) {
            return right.partialHash(hash, offset - leftLength, count);
         } else {
            int leftCount = leftLength - offset;
            // The left result becomes the seed for the right part, keeping byte order.
            return right.partialHash(left.partialHash(hash, offset, leftCount), 0, count - leftCount);
         }
      }
   }

   @Override
   public final int partialIsUtf8(int state, int offset, int count) {
      ByteSequence left = this.left;
      int leftLength = this.leftLength;
      if (offset + count <= leftLength) {
         return left.partialIsUtf8(state, offset, count);
      } else {
         ByteSequence right = this.right;
         if (offset >= leftLength) {
            return right.partialIsUtf8(state, offset - leftLength, count);
         } else {
            int leftCount = leftLength - offset;
            return right.partialIsUtf8(left.partialIsUtf8(state, offset, leftCount), 0, count - leftCount);
         }
      }
   }

   /**
    * Returns 0 until hashCode has run, which equals reads as unknown.
    */
   @Override
   public final int cachedHash() {
      return this.hash;
   }

   @Override
   public final String toStringUtf8() throws UnsupportedEncodingException {
      int length = this.totalLength;
      byte[] bytes;
      // An empty rope uses the shared ByteArrays.EMPTY; the String constructor replaces malformed
      // UTF-8 rather than failing.
      if (length == 0) {
         bytes = ByteArrays.EMPTY;
      } else {
         bytes = new byte[length];
         this.copyTo(0, bytes, 0, length);
      }

      return new String(bytes, "UTF-8");
   }

   @Override
   public final int size() {
      return this.totalLength;
   }

   @Override
   public final void writeTo(OutputStream stream, int offset, int count) {
      ByteSequence left = this.left;
      int leftLength = this.leftLength;
      // Same split as copyTo; the left part is written before the right.
      if (offset + count <= leftLength) {
         left.writeTo(stream, offset, count);
      } else {
         ByteSequence right = this.right;
         if (offset >= leftLength) {
            right.writeTo(stream, offset - leftLength, count);
         } else {
            int leftCount = leftLength - offset;
            left.writeTo(stream, offset, leftCount);
            right.writeTo(stream, 0, count - leftCount);
         }
      }
   }
}
