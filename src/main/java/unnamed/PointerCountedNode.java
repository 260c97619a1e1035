/*
 * Linked segment node that packs a pointer count and a cleaned-slot count into one volatile int.
 * That field is updated both through a field updater and through Unsafe at the same offset. The
 * node becomes removable once the cleaned count equals getSegmentSize, no pointers are left and
 * the node has a successor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class PointerCountedNode extends LinkedNode implements RemovableNode {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerCountedNode.class, "cleanedAndPointers$volatile");
    public static final long cleanedAndPointersOffset;
    public final long segmentId;
    // Upper 16 bits count pointers, lower bits count cleaned slots
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            cleanedAndPointersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(PointerCountedNode.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public PointerCountedNode(long j, PointerCountedNode pointerCountedNode, int i) {
        super(pointerCountedNode);
        this.segmentId = j;
        // Starts with i pointers and nothing cleaned; each pointer adds 65536 to the packed value.
        this.cleanedAndPointers$volatile = i << 16;
    }

    public abstract void cleanupSegment(int i, CoroutineScopeOwner coroutineScopeOwner);

    public abstract int getSegmentSize();

    public final void incrementPointers() {
        // Adds one to the low part. With a segment size of 16 and no pointers, the sixteenth call
        // makes the value 16 and removes the node.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getSegmentSize()) {
            remove();
        }
    }

    @Override // unnamed.RemovableNode
    public final boolean isSafeToRemove() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset) == getSegmentSize() && getNext() != null;
    }

    public final boolean tryAddPointer() {
        Unsafe unsafe;
        long offset;
        int i;
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = cleanedAndPointersOffset;
            i = unsafe.getIntVolatile(this, offset);
            // Refuses a new pointer on a node that is already removable, so such a node cannot be
            // revived.
            if (i == getSegmentSize() && getNext() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, i, i + 65536));
        return true;
    }

    public final boolean tryReleasePointer() {
        // Returns true when this was the last pointer on a fully cleaned node that has a
        // successor.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getSegmentSize() && getNext() != null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
