/*
 * Exposes a byte source as a java.io.InputStream in two modes chosen by kind. Kind 0 reads
 * directly from an in-memory Buffer2. Any other kind reads from a RealBufferedSource, refilling
 * its buffer from the underlying source 8192 bytes at a time when it runs empty. Each method
 * switches on kind and casts source to match, so source must be a Buffer2 for kind 0 and a
 * RealBufferedSource otherwise. In buffered mode, available and the reads first check closed and
 * report "closed" through DebugUtils.fail.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SourceInputStream extends InputStream {
    public final int kind;
    public final BufferedSource source;

    public SourceInputStream(BufferedSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    private void noOp() {}

    @Override
    public final int available() {
        switch (this.kind) {
            case 0:
                // available must return an int, so a buffer size above Integer.MAX_VALUE is
                // capped; a 3 GB buffer reports 2147483647.
                return (int) Math.min(((Buffer2) this.source).size, 2147483647L);
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) this.source;
                if (realBufferedSource.closed) {
                    DebugUtils.fail("closed");
                    return 0;
                }
                return (int) Math.min(realBufferedSource.buffer.size, 2147483647L);
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                // Closing a plain buffer does nothing, and its read never checks a closed flag.
                break;
            default:
                ((RealBufferedSource) this.source).close();
                break;
        }
    }

    @Override
    public final int read() {
        switch (this.kind) {
            case 0:
                Buffer2 buffer2 = (Buffer2) this.source;
                // Masks with 255 so bytes read as 0 to 255, keeping -1 free for end of stream;
                // byte 0xFF becomes 255, not -1.
                return buffer2.size > 0 ? buffer2.readByte() & 255 : -1;
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) this.source;
                if (realBufferedSource.closed) {
                    DebugUtils.fail("closed");
                    return 0;
                }
                Buffer2 buffer22 = realBufferedSource.buffer;
                // Refills only when the buffer is empty; -1 from the underlying read means the
                // stream has ended.
                if (buffer22.size == 0 && realBufferedSource.source.read(buffer22, 8192L) == -1) {
                    return -1;
                }
                return buffer22.readByte() & 255;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return this.source + ".inputStream()";
            default:
                return this.source + ".inputStream()";
        }
    }

    @Override
    public long transferTo(OutputStream out) throws IOException {
        switch (this.kind) {
            // Only kind 1 takes this direct path; kind 0 and every other value use InputStream's
            // default copy loop.
            case 1:
                out.getClass();
                RealBufferedSource realBufferedSource = (RealBufferedSource) this.source;
                Buffer2 buffer2 = realBufferedSource.buffer;
                boolean closed = realBufferedSource.closed;
                long total = 0L;
                if (!closed) {
                    // Loops while the buffer holds data or a refill adds more, draining the whole
                    // buffer on each pass and adding its size to total.
                    while (buffer2.size != 0L || realBufferedSource.source.read(buffer2, 8192L) != -1L) {
                        long byteCount = buffer2.size;
                        total += byteCount;
                        RangeChecks.checkOffsetAndCount(byteCount, 0L, byteCount);
                        Segment segment = buffer2.head;
                        while (byteCount > 0L) {
                            segment.getClass();
                            // Writes straight from each segment's array, never more than the
                            // segment holds; with pos 100, limit 8192 and 10000 bytes left, it
                            // writes 8092.
                            int toCopy = (int) Math.min(byteCount, segment.limit - segment.pos);
                            out.write(segment.data, segment.pos, toCopy);
                            int pos = segment.pos += toCopy;
                            buffer2.size -= toCopy;
                            byteCount -= toCopy;
                            // A drained segment is unlinked from the buffer and handed to
                            // SegmentPool, and its successor becomes head.
                            if (pos == segment.limit) {
                                Segment next = buffer2.head = segment.pop();
                                SegmentPool.recycle(segment);
                                segment = next;
                            }
                        }
                    }
                    return total;
                }
                DebugUtils.fail("closed");
                return total;
            default:
                return super.transferTo(out);
        }
    }

    @Override
    public final int read(byte[] bArr, int offset, int length) {
        bArr.getClass();
        switch (this.kind) {
            case 0:
                return ((Buffer2) this.source).read(bArr, offset, length);
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) this.source;
                Buffer2 buffer2 = realBufferedSource.buffer;
                if (realBufferedSource.closed) {
                    DebugUtils.fail("closed");
                    return 0;
                }
                // Checks offset and length against the array before any refill happens.
                RangeChecks.checkOffsetAndCount(bArr.length, offset, length);
                if (buffer2.size == 0 && realBufferedSource.source.read(buffer2, 8192L) == -1) {
                    return -1;
                }
                // May return fewer bytes than requested, since it reads only what is buffered
                // after at most one refill.
                return buffer2.read(bArr, offset, length);
        }
    }
}
