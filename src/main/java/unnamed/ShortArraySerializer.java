/*
 * Serializes short arrays element by element through the primitive-array codec. Decoding starts
 * from a ShortBuilder made by toBuilder and appends each decoded element at the builder's current
 * size, while encoding writes elements in index order.
 */
package unnamed;

public final class ShortArraySerializer extends PrimitiveArrayCodec {
    public static final ShortArraySerializer instance = new ShortArraySerializer(ShortCodec.INSTANCE);

    @Override
    public final int size(Object obj) {
        short[] sArr = (short[]) obj;
        return sArr.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        ShortBuilder shortBuilder = (ShortBuilder) obj;
        short decodeShortElement = decoder.decodeShortElement(this.descriptor, i);
        BuilderChecks.ensureNonNull(shortBuilder);
        shortBuilder.ensureCapacity(shortBuilder.size + 1);
        short[] sArr = shortBuilder.buffer;
        // The element goes into slot size, which is then advanced; the buffer must already have
        // room for it.
        int i2 = shortBuilder.size;
        shortBuilder.size = i2 + 1;
        sArr[i2] = decodeShortElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = (short[]) obj;
        ShortBuilder shortBuilder = new ShortBuilder();
        // The builder starts on the given array itself, with size set to its full length, so
        // decoded elements are appended after the existing ones.
        shortBuilder.buffer = sArr;
        shortBuilder.size = sArr.length;
        shortBuilder.ensureCapacity(10);
        return shortBuilder;
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final void writeElements(ElementEncoder encoder, Object obj, int i) {
        short[] sArr = (short[]) obj;
        // Writes exactly the first i elements, indices 0 to i-1; i comes from the caller and must
        // not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeShortElement(this.descriptor, i2, sArr[i2]);
        }
    }

    public ShortArraySerializer(ValueCodec codec) {
        super(codec);
    }
}
