/*
 * Walks a ring buffer from its head for exactly as many elements as it held at construction,
 * wrapping the read index at the capacity.
 */
package unnamed;

public final class RingBufferIterator extends BaseIterator {
    public final RingBuffer buffer;
    public int position;
    public int remaining;

    public RingBufferIterator(RingBuffer ringBuffer) {
        this.buffer = ringBuffer;
        this.remaining = ringBuffer.size();
        this.position = ringBuffer.head;
    }

    @Override
    public void computeNext() {
        if (this.remaining == 0) {
            // 2 marks the iteration as finished
            this.state = 2;
            return;
        }
        Object[] elements = this.buffer.elements;
        int i = this.position;
        this.nextValue = elements[i];
        // 1 marks a ready next value
        this.state = 1;
        // With capacity 4, head 3 and size 2, it yields index 3 and then index 0.
        this.position = (i + 1) % this.buffer.capacity;
        this.remaining--;
    }
}
