/*
 * Pools reusable Segment objects in a small fixed set of buckets, picking the bucket from
 * the calling thread's id. Each bucket is an AtomicReference to the head of a singly linked list
 * threaded through next, and the head's limit holds the running byte total of the whole list.
 * recycle pushes onto the list and take pops from it, and each one claims the bucket by swapping
 * in EMPTY_SEGMENT and releases it by writing the new head back. Neither ever waits: when a bucket
 * is busy, recycle drops the segment and take allocates a fresh one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import okio.Segment;

public abstract class BufferSegmentPool {
    public static final int HASH_BUCKET_COUNT;
    public static final AtomicReference[] hashBuckets;
    // Sentinel that marks a bucket as currently taken by another thread.
    public static final Segment EMPTY_SEGMENT;

    static {
        EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
        int availableProcessors = Runtime.getRuntime().availableProcessors() * 2;
        // Rounds twice the processor count down to a power of two so that id & (count - 1) is
        // always a valid index; with 4 processors, highestOneBit(8 - 1) gives 4 buckets, and with
        // 1 processor, highestOneBit(1) gives 1.
        HASH_BUCKET_COUNT = Integer.highestOneBit(availableProcessors - 1);
        int bucketCount = HASH_BUCKET_COUNT;
        AtomicReference[] refArray = new AtomicReference[bucketCount];
        for (int i = 0; i < bucketCount; i++) {
            refArray[i] = new AtomicReference<>();
        }
        hashBuckets = refArray;
    }

    public static final void recycle(Segment segment) {
        // Only an unlinked segment may be pooled; one still in a chain fails the requirement.
        if (!(segment.next == null && segment.prev == null)) {
            ErrorThrower.fail("Failed requirement.");
            return;
        }
        if (segment.shared) {
            return;
        }
        AtomicReference segmentPool = hashBuckets[(int) (Thread.currentThread().getId() & (HASH_BUCKET_COUNT - 1))];
        // Swapping in the sentinel claims the bucket; if another thread already holds it, the
        // segment is simply dropped.
        Segment andSet = (Segment) segmentPool.getAndSet(EMPTY_SEGMENT);
        int i = 0;
        if (andSet == EMPTY_SEGMENT) {
            return;
        }
        if (andSet != null) {
            i = andSet.limit;
        }
        // Each pooled segment adds 8192 to the head's limit, so once the total reaches 65536 the
        // old head is put back and the segment is not kept.
        if (i >= 65536) {
            segmentPool.set(andSet);
            return;
        }
        segment.next = andSet;
        segment.pos = 0;
        // Example: pushing onto a list whose head limit is 16384 gives the new head a limit of
        // 24576.
        segment.limit = i + 8192;
        segmentPool.set(segment);
    }

    public static final Segment take() {
        AtomicReference segmentPool = hashBuckets[(int) (Thread.currentThread().getId() & (HASH_BUCKET_COUNT - 1))];
        Segment andSet = (Segment) segmentPool.getAndSet(EMPTY_SEGMENT);
        // The bucket is claimed by another thread, so a new segment is allocated rather than
        // waiting.
        if (andSet == EMPTY_SEGMENT) {
            return new Segment();
        }
        // The list is empty, so the bucket is released by writing null back.
        if (andSet == null) {
            segmentPool.set(null);
            return new Segment();
        }
        // Pops the head and releases the bucket with the rest of the list, then resets limit to 0
        // so the running total does not remain on the returned segment.
        segmentPool.set(andSet.next);
        andSet.next = null;
        andSet.limit = 0;
        return andSet;
    }
}
