/*
 * Turns a cache key into the hex string of its message digest, memoizing results in a 1000-entry
 * LRU cache and borrowing digest holders from a pool created with size 10.
 */
package unnamed;

public final class DigestHelper {
   public final MemoryLruCache cache;
   public final ObjectPool digestPool;

   public final String computeHexDigest(CacheKey key) {
      String digestHex;
      synchronized (this.cache) {
         digestHex = (String)this.cache.get(key);
      }

      // Two threads missing the same key may both compute it; they store equal strings.
      if (digestHex == null) {
         DigestHolder holder = (DigestHolder)this.digestPool.acquire();

         try {
            key.updateDigest(holder.digest);
            byte[] bytes = holder.digest.digest();
            // The hex buffer is shared, so it is filled and read under its lock
            char[] buffer = HexUtils.buffer;
            synchronized (buffer) {
               for(int index = 0; index < bytes.length; ++index) {
                  byte value = bytes[index];
                  int position = index * 2;
                  char[] digits = HexUtils.HEX_DIGITS;
                  // The & 0xff stops sign extension: byte -1 gives 255, so both digit indexes are
                  // 15; byte index i fills buffer slots 2i and 2i+1.
                  buffer[position] = digits[(value & 0xff) >>> 4];
                  buffer[position + 1] = digits[value & 0xf];
               }

               digestHex = new String(buffer);
            }
         } finally {
            this.digestPool.release(holder);
         }
      }

      synchronized (this.cache) {
         this.cache.put(key, digestHex);
         return digestHex;
      }
   }

   public DigestHelper() {
      super();
      this.cache = new MemoryLruCache(1000L);
      this.digestPool = PoolFactory.create(10, new IndexedFactory(7));
   }
}
