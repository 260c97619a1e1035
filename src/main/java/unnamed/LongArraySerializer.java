/*
 * Encodes and decodes long arrays one element at a time. Decoding appends each long to a growing
 * builder, and encoding writes the first n elements in index order.
 */
package unnamed;

public final class LongArraySerializer extends PrimitiveArrayCodec {
    public static final LongArraySerializer instance = new LongArraySerializer(LongElementSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        long[] collectionSize = (long[]) obj;
        return collectionSize.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        long decodeLongElement = decoder.decodeLongElement(this.descriptor, i);
        // Grows the buffer before the write so the store at position never runs past the end;
        // position then moves up by one.
        BuilderSupport.ensureCapacity(builder);
        builder.buffer[builder.position++] = decodeLongElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] toBuilder = (long[]) obj;
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.buffer = toBuilder;
        // The builder starts at the end of the existing elements, so decoded values are appended
        // after them; it then asks for a capacity of 10.
        builder.position = toBuilder.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        long[] content = (long[]) obj;
        // Writes indices 0 to i-1, so i must not exceed the array length.
        for (int index = 0; index < i; index++) {
            encoder.encodeLongElement(this.descriptor, index, content[index]);
        }
    }

    public LongArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
