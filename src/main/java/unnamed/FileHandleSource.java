/*
 * Reads bytes from a shared RandomAccessHandle into a Buffer2, starting at a stored file position
 * and advancing that position after each read. Several sources can share one handle. The handle's
 * lock guards its open-stream count, and synchronizing on the handle keeps each seek and its reads
 * together on the file. Closing the last source of a handle that is already closed closes the
 * underlying file.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandleSource implements Source {
   public boolean closed;
   public final RandomAccessHandle fileHandle;
   public long position;

   public FileHandleSource(RandomAccessHandle fileHandle, long position) {
      this.fileHandle = fileHandle;
      this.position = position;
   }

   @Override
   public final void close() throws IOException {
      RandomAccessHandle handle = this.fileHandle;
      // A second close does nothing and does not lower the stream count again.
      if (!this.closed) {
         this.closed = true;
         ReentrantLock lock = handle.lock;
         lock.lock();

         try {
            // The file stays open while other streams remain or while the handle itself is still
            // open.
            if (--handle.openStreamCount != 0) {
               return;
            }

            if (!handle.closed) {
               return;
            }
         } finally {
            lock.unlock();
         }

         synchronized(handle) {
            handle.file.close();
         }
      }
   }

   @Override
   public final long read(Buffer2 sink, long byteCount) {
      try {
         sink.getClass();
         boolean closed = this.closed;
         long none = 0L;
         if (closed) {
            ErrorThrower.throwIllegalState("closed");
            return none;
         } else {
            RandomAccessHandle handle = this.fileHandle;
            long start = this.position;
            // A negative count is rejected; a count of zero returns 0 without reaching the file.
            if (byteCount >= 0L) {
               long end = start + byteCount;
               long offset = start;
               long total;
               while(true) {
                  if (offset < end) {
                     Segment tail = sink.writableSegment(1);
                     byte[] data = tail.data;
                     int limit = tail.limit;
                     // Reads no more than the tail segment's free room: with limit 8000 and 500
                     // bytes wanted, it reads min(500, 192) = 192.
                     int toRead = (int)Math.min(end - offset, (long)(8192 - limit));
                     int bytesRead;
                     synchronized(handle) {
                        data.getClass();
                        // The seek and the reads happen under the handle's monitor, so another
                        // source cannot move the file pointer between them.
                        handle.file.seek(offset);
                        bytesRead = 0;
                        while(bytesRead < toRead) {
                           int count = handle.file.read(data, limit + bytesRead, toRead - bytesRead);
                           if (count != -1) {
                              bytesRead += count;
                              continue;
                           }

                           // The result is -1 only when end of file comes before any byte is read;
                           // a partial read keeps its count.
                           if (bytesRead == 0) {
                              bytesRead = -1;
                           }
                           break;
                        }
                     }

                     if (bytesRead != -1) {
                        tail.limit += bytesRead;
                        long readCount = bytesRead;
                        offset += readCount;
                        sink.size += readCount;
                        continue;
                     }

                     // A tail segment left empty is unlinked and sent back to the pool, so the
                     // buffer holds no empty segment.
                     if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentPool.recycle(tail);
                     }

                     // End of file with nothing read gives -1; otherwise the bytes read so far are
                     // returned.
                     if (start == offset) {
                        total = -1L;
                        break;
                     }
                  }

                  total = offset - start;
                  break;
               }

               // The position moves only by bytes actually read and never by -1.
               if (total != -1L) {
                  this.position += total;
               }

               return total;
            } else {
               ErrorThrower.throwIllegalArgument(MessageBuilder3.build("byteCount < 0: ", byteCount));
               return none;
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions from the file are rethrown unchanged without being declared.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Timeout timeout() {
      return Timeout.NONE;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
